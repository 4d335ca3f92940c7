// Stand-in for html-textview's HtmlHttpImageGetter (org.sufficientlysecure.htmltextview): gives each <img> an empty
// placeholder (remote images are not fetched).
package org.sufficientlysecure.htmltextview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    public HtmlHttpImageGetter(TextView textView) {
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable placeholder = new ColorDrawable(0);
        placeholder.setBounds(0, 0, 0, 0);
        return placeholder;
    }
}
