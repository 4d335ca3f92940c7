/*
 * Empty public class whose instances have no state and no behaviour.
 */
package com.lannevan.yiling.bean.hospital;

public class PayWxBean {
}
