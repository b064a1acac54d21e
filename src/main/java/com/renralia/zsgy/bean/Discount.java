/*
 * Holds one discount entry as a mutable bean, with a get/set pair for each private field and
 * nothing computed between them. The display labels and price plan are untyped Objects, and the
 * period dates are plain Strings. countDown is the only numeric field and is boxed, so it can be
 * null.
 */
package com.renralia.zsgy.bean;

/**
 * 优惠BEAN
 */
public class Discount {

    private String id;
    /**
     * pricePlan and the three display labels accept any type, so readers must cast whatever they
     * receive.
     */
    private Object pricePlan;
    private Object displayLabel1;
    private Object displayLabel2;
    private Object displayLabel3;
    private String activityTitle;
    /**
     * The start and end dates are plain Strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String preferentiaStartdate;
    private String preferentiaEnddate;
    private String contentDescription;
    /**
     * Stored exactly as given, with no format check.
     */
    private String concessionLink;
    private String projectId;
    private String projectName;
    /**
     * A boxed Long that stays null until set, so assigning getCountDown() to a long throws a
     * NullPointerException unless null is checked first.
     */
    private Long countDown;

    public Long getCountDown() {
        return countDown;
    }

    /**
     * Accepts null as well as any long value, negative ones included.
     */
    public void setCountDown(Long countDown) {
        this.countDown = countDown;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getPricePlan() {
        return pricePlan;
    }

    public void setPricePlan(Object pricePlan) {
        this.pricePlan = pricePlan;
    }

    public Object getDisplayLabel1() {
        return displayLabel1;
    }

    public void setDisplayLabel1(Object displayLabel1) {
        this.displayLabel1 = displayLabel1;
    }

    public Object getDisplayLabel2() {
        return displayLabel2;
    }

    public void setDisplayLabel2(Object displayLabel2) {
        this.displayLabel2 = displayLabel2;
    }

    public Object getDisplayLabel3() {
        return displayLabel3;
    }

    public void setDisplayLabel3(Object displayLabel3) {
        this.displayLabel3 = displayLabel3;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getPreferentiaStartdate() {
        return preferentiaStartdate;
    }

    public void setPreferentiaStartdate(String preferentiaStartdate) {
        this.preferentiaStartdate = preferentiaStartdate;
    }

    public String getPreferentiaEnddate() {
        return preferentiaEnddate;
    }

    public void setPreferentiaEnddate(String preferentiaEnddate) {
        this.preferentiaEnddate = preferentiaEnddate;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public String getConcessionLink() {
        return concessionLink;
    }

    public void setConcessionLink(String concessionLink) {
        this.concessionLink = concessionLink;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Returns the name exactly as stored; it is not looked up from projectId.
     */
    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
