/*
 * Converts Chinese text to toneless pinyin through an ICU transliterator held by one shared
 * instance.
 */
package com.lannevan.yiling.utils.pinyin;

import android.icu.text.Transliterator;

/**
 * 汉字转换成拼音
 */
public class CharacterParser {

    private static CharacterParser instance;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * 整句转拼音（无声调、无空格），非汉字原样保留
     */
    public String getSelling(String chs) {
        // Han-Latin gives spaced, tone-marked syllables and Latin-ASCII strips the marks, so 北京
        // ends as beijing once spaces go.
        return transliterator.transliterate(chs).replace(" ", "");
    }
}
