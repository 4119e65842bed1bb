// Stand-in for com.zzhoujay.richtext, which no registry here serves: only the members this app calls,
// rendering the HTML with android.text.Html.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/** One rendering of an HTML text into a TextView. */
public class RichText {
    private final RichTextConfig config;
    private Spanned spanned;

    RichText(RichTextConfig config) {
        this.config = config;
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    void render(TextView textView) {
        String source = config.source == null ? "" : config.source;
        spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        textView.setText(spanned);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public Spanned getSpanned() {
        return spanned;
    }
}
