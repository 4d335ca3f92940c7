/*
 * Empty public class with no fields or methods, so it holds no data.
 */
package com.lannevan.yiling.bean.hospital;

public class LunTanBean {
}
