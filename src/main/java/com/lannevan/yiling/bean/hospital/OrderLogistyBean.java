/*
 * Empty public class that declares nothing beyond its default constructor.
 */
package com.lannevan.yiling.bean.hospital;

public class OrderLogistyBean {
}
