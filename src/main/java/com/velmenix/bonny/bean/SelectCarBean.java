/*
 * Declares no members; whatever it carries is inherited from BaseBean.
 */
package com.velmenix.bonny.bean;

public class SelectCarBean extends BaseBean {
}
