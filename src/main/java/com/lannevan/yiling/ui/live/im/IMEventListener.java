/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package com.lannevan.yiling.ui.live.im;

public class IMEventListener {

}
