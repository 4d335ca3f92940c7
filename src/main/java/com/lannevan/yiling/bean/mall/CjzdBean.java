/*
 * Declares a Serializable type with no fields or methods of its own.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;

public class CjzdBean implements Serializable {
}
