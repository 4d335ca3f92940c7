/*
 * Declares a Serializable type with no fields, so its instances carry no data.
 */
package com.lannevan.yiling.bean.home;

import java.io.Serializable;

public class TakeCounpBean implements Serializable {
}
