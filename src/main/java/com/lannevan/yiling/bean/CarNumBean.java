/*
 * Empty class with no fields or methods.
 */
package com.lannevan.yiling.bean;

public class CarNumBean {
}
