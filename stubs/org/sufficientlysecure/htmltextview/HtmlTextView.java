/*
 * Stand-in for the HtmlTextView library (not served): a TextView that shows HTML as styled text,
 * with Android's own Html parser, fetching its images through the given ImageGetter.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // There is no tag handler for lists or code here, unlike the library.
        setText(Html.fromHtml(html, imageGetter, null));
    }
}
