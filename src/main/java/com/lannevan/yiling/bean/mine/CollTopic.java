/*
 * Holds a serializable integer id, which is 0 until assigned, and a text content.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class CollTopic implements Serializable {

    private int id;
    private String content;
}
