/*
 * Project id, name and cover reference. The cover is a CoverFile, so its URL comes from
 * getFileUrl.
 */
package com.renralia.zsgy.bean;

/**
 * getProjectList item.
 */
public class Project {

    private String id;
    private String projectName;
    private CoverFile projectCoverFile;

    public String getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public CoverFile getProjectCoverFile() {
        return projectCoverFile;
    }
}
