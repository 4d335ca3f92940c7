/*
 * Declares a serializable class with no fields or methods, so its instances carry no data.
 */
package com.lannevan.yiling.bean.live;

import java.io.Serializable;

public class CategoryBean implements Serializable {
}
