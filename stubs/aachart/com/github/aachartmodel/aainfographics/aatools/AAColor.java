// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aatools;

/** Named colours as CSS strings, read as a field (AAColor.gray) or a getter (AAColor.getGray()). */
public class AAColor {
    public static final String gray = "#808080";
    public static final String lightGray = "#D3D3D3";

    public static String getGray() {
        return gray;
    }

    public static String getLightGray() {
        return lightGray;
    }
}
