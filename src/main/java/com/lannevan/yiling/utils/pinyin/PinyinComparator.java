/*
 * Orders city beans by their sort letters with String.compareTo, placing any bean whose letter is
 * "#" after all others; two "#" beans compare equal.
 */
package com.lannevan.yiling.utils.pinyin;

import com.lannevan.yiling.bean.main.CitysListBean;

import java.util.Comparator;

/**
 * 按首字母排序城市，"#" 排在最后
 */
public class PinyinComparator implements Comparator<CitysListBean> {

    @Override
    public int compare(CitysListBean o1, CitysListBean o2) {
        if ("#".equals(o1.getSortLetters())) {
            return "#".equals(o2.getSortLetters()) ? 0 : 1;
        } else if ("#".equals(o2.getSortLetters())) {
            return -1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
