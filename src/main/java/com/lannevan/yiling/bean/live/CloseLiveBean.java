/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.lannevan.yiling.bean.live;

public class CloseLiveBean {
}
