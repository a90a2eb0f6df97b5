/*
 * Plain serializable base type with no fields or methods of its own.
 */
package com.norvera.gongjiang.basemodel;

import java.io.Serializable;

public class BaseData implements Serializable {
}
