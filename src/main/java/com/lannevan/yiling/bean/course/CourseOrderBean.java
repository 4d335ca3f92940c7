/*
 * Empty class with no fields or methods.
 */
package com.lannevan.yiling.bean.course;

public class CourseOrderBean {
}
