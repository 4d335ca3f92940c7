/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package com.lannevan.yiling.bean.course;

public class SmallVideoDetailBean {
}
