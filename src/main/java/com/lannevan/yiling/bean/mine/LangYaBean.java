package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class LangYaBean implements Serializable {
}
