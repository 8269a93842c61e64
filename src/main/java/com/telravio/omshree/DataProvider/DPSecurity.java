/*
 * Wraps one Retrofit client over ApiInterface and turns each screen's request into a single
 * asynchronous call whose reply goes to the caller's Callback. Some endpoints take their ids as
 * plain arguments. The daily test, technology or current affairs, notification or job and PDF
 * calls instead take one JSON string that typeData builds. Two methods choose between two
 * endpoints by the type id, but both branches fill the same reply model, so the caller's callback
 * type does not change. Nothing is cached between calls; each method only queues its request.
 */
package com.telravio.omshree.DataProvider;

import com.telravio.omshree.interfaces.ApiInterface;
import com.telravio.omshree.model.modelCategory;
import com.telravio.omshree.model.modelMaterialDownload;
import com.telravio.omshree.model.modelNotificationOrJob;
import com.telravio.omshree.model.modelOneLiner;
import com.telravio.omshree.model.modelQuestion;
import com.telravio.omshree.model.modelSubCategory;
import com.telravio.omshree.model.modelTechnologyOrCurrent;
import com.google.gson.JsonObject;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the API calls for every screen. The server address is the system property
 * "omshree.api", read when the object is made.
 */
public class DPSecurity {

    /**
     * Used only when the "omshree.api" property is unset, which is how the tests send every call
     * to a local server.
     */
    public static final String BASE_URL = "http://apps.example/developer/gk_project/";

    private final ApiInterface api;

    public DPSecurity() {
        // The property is read once here, so setting it later affects only instances built
        // afterwards. Gson fills the reply models by matching JSON keys to field names.
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("omshree.api", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    public void getHomeData(Callback<JsonObject> callback) {
        // enqueue returns at once; the reply or failure reaches the callback later, on the main
        // thread under Retrofit's Android defaults.
        api.getNewData().enqueue(callback);
    }

    public void getCategory(Callback<modelCategory> callback, String typeId) {
        api.getCategoryList(typeId).enqueue(callback);
    }

    public void getSubCategory(Callback<modelSubCategory> callback, String catId, String typeId) {
        api.getSubCategoryList(catId, typeId).enqueue(callback);
    }

    public void getOneLiner(Callback<modelOneLiner> callback, String typeId, String subCatId) {
        api.getOneLiner(typeId, subCatId).enqueue(callback);
    }

    public void getQuestionList(Callback<modelQuestion> callback, String typeId, String subCatId) {
        api.getQuestionList(typeId, subCatId).enqueue(callback);
    }

    public void getDailyTest(Callback<modelQuestion> callback) {
        api.getDailyTest(typeData("15")).enqueue(callback);
    }

    /**
     * "13" is technology; any other type is current affairs.
     */
    public void getTechnologyOrCurrent(Callback<modelTechnologyOrCurrent> callback, String typeId) {
        // A null typeId throws NullPointerException here, before any request is queued.
        if (typeId.equalsIgnoreCase("13")) {
            api.getTechnology(typeData(typeId)).enqueue(callback);
        } else {
            api.getCurrentAffair(typeData(typeId)).enqueue(callback);
        }
    }

    /**
     * "7" is notifications; any other type is jobs.
     */
    public void getNotificationOrJob(Callback<modelNotificationOrJob> callback, String typeId) {
        if (typeId.equalsIgnoreCase("7")) {
            api.getNotification(typeData(typeId)).enqueue(callback);
        } else {
            api.getJob(typeData(typeId)).enqueue(callback);
        }
    }

    public void getPdfList(Callback<modelMaterialDownload> callback) {
        api.getPdfList(typeData("9")).enqueue(callback);
    }

    /**
     * The "data" field of the calls that take one: the type id as one JSON object.
     */
    private String typeData(String typeId) {
        // For "13" the result is {"typeId":"13"}; toString escapes any quote in the id, so the
        // string stays valid JSON.
        JsonObject data = new JsonObject();
        data.addProperty("typeId", typeId);
        return data.toString();
    }
}
