/*
 * A serializable class with no fields or methods; every instance holds the same empty state.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class CityListBean implements Serializable {
}
