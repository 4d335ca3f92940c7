/*
 * Empty public class with no fields or methods, so its instances carry no data.
 */
package com.lannevan.yiling.bean.hospital;

public class AnswerQuestionBean {
}
