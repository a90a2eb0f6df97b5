package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for android-pdf-viewer's OnLoadCompleteListener (see PDFView): told the page count
 * once a document has loaded.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
