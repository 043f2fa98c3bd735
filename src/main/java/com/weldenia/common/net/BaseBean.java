/*
 * Root of the response beans, making each subclass Serializable under one fixed serialVersionUID.
 */
package com.weldenia.common.net;

import java.io.Serializable;

public class BaseBean implements Serializable {

    public static final long serialVersionUID = 1L;
}
