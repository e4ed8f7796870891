package com.jaldarix.geniusjobs.Utility;

public class FindDocumentInformation {

    /**
     * The file name at the end of a path or URL, e.g. "resume.pdf" for "/docs/resume.pdf".
     */
    public static String FileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
