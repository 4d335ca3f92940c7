/*
 * Empty public class with no fields or methods declared in it.
 */
package com.lannevan.yiling.bean.hospital;

public class PayZfbBean {
}
