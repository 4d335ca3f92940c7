package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class SaleProgressBean implements Serializable {
}
