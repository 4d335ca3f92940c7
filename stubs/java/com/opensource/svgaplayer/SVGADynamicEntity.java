// Stand-in for SVGAPlayer's SVGADynamicEntity (com.opensource.svgaplayer): images and texts that replace named layers.
package com.opensource.svgaplayer;

import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    public final Map<String, String> dynamicImages = new HashMap<>();
    public final Map<String, String> dynamicTexts = new HashMap<>();

    public void setDynamicImage(String url, String forKey) {
        dynamicImages.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
    }
}
