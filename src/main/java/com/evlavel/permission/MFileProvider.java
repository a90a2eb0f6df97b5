/*
 * Empty subclass of the AndroidX FileProvider that inherits all of its behavior unchanged.
 */
package com.evlavel.permission;

import androidx.core.content.FileProvider;

public class MFileProvider extends FileProvider {
}
