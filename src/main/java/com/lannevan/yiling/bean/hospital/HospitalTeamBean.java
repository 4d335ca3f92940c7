/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalTeamBean implements Serializable {
}
