/*
 * Empty public class that declares no fields or methods and holds no data.
 */
package com.lannevan.yiling.bean.hospital;

public class HospitalAskQuestionBean {
}
