package com.uf.commonlibrary.ui.entity;

import java.io.Serializable;

public class UploadIdEntity implements Serializable {
}
