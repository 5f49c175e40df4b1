// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (the library
// is not served here): the small text a LineChart draws in its bottom-right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
