/*
 * Empty public class that carries no data and defines no methods.
 */
package com.lannevan.yiling.bean.hospital;

public class SendCodeBean {
}
