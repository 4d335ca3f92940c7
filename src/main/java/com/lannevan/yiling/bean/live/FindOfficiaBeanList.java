/*
 * Declares a serializable type that has no fields or methods, so it carries no data of its own.
 */
package com.lannevan.yiling.bean.live;

import java.io.Serializable;

public class FindOfficiaBeanList implements Serializable {
}
