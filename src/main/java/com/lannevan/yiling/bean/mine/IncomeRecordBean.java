/*
 * Holds one record in a mutable Serializable holder: two int codes, a time string and a value
 * string.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class IncomeRecordBean implements Serializable {
    /**
     * type and operatetype are stored as given, with no range check, and read 0 when unset.
     */
    private int type;
    private String createtime;
    private int operatetype;
    /**
     * variable is text, so callers must parse whatever number it holds before using it in
     * arithmetic.
     */
    private String variable;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getOperatetype() {
        return operatetype;
    }

    public void setOperatetype(int operatetype) {
        this.operatetype = operatetype;
    }

    public String getVariable() {
        return variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }
}
