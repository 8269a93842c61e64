/*
 * Gives every API callback one shared failure path: a network or conversion failure shows a short
 * toast in the given context, while any reply, an HTTP error reply included, goes to onResponse,
 * which does nothing here.
 */
package com.telravio.omshree.DataProvider;

import android.content.Context;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of every API callback. A failed call tells the user that the data could not be loaded;
 * subclasses handle the reply and call through super.
 */
public class RetrofitCallbacks<T> implements Callback<T> {

    private final Context context;

    public RetrofitCallbacks(Context context) {
        this.context = context;
    }

    /**
     * Subclasses must still check response.body(), since an error status arrives here with a null
     * body.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Toast.makeText(context, "Unable to load data, please try again", Toast.LENGTH_SHORT).show();
    }
}
