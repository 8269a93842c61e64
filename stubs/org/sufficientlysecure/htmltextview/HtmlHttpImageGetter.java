/*
 * Stand-in for the HtmlTextView library's HtmlHttpImageGetter (not served): fetches each http
 * image of the HTML off the main thread and shows it in the TextView once it has loaded.
 */
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView textView;

    public HtmlHttpImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable drawable = new UrlDrawable();
        new ImageTask(drawable).execute(source);
        return drawable;
    }

    /**
     * Empty until its image has loaded, then draws it.
     */
    private static class UrlDrawable extends BitmapDrawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }
    }

    private class ImageTask extends AsyncTask<String, Void, Bitmap> {
        private final UrlDrawable drawable;

        ImageTask(UrlDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        protected Bitmap doInBackground(String... sources) {
            try (InputStream in = new URL(sources[0]).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            drawable.image = new BitmapDrawable(textView.getResources(), bitmap);
            drawable.image.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // Setting the text again lays it out with the image's size.
            textView.setText(textView.getText());
        }
    }
}
