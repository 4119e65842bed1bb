// Stand-in for com.zzhoujay.richtext, which no registry here serves: only the members this app calls,
// rendering the HTML with android.text.Html.
package com.zzhoujay.richtext;

import android.widget.TextView;

/** The settings of one rendering; autoPlay (GIFs) and showBorder (image frames) are kept as given. */
public class RichTextConfig {
    final String source;
    final boolean autoPlay;
    final boolean showBorder;

    private RichTextConfig(RichTextConfigBuild b) {
        source = b.source;
        autoPlay = b.autoPlay;
        showBorder = b.showBorder;
    }

    public static class RichTextConfigBuild {
        private final String source;
        private boolean autoPlay;
        private boolean showBorder = true;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public RichTextConfigBuild showBorder(boolean showBorder) {
            this.showBorder = showBorder;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this));
            richText.render(textView);
            return richText;
        }
    }
}
