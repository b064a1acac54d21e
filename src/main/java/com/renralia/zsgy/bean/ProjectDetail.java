/*
 * Holds the details of one rental project or room type as a mutable bean that callers fill field
 * by field and read back later, in any order. Every field has a getter and setter pair. All but
 * the two area getters pass values straight through, with no validation, copying or cross-field
 * logic. Only two spots differ from a plain pass-through: the project cover file starts as an
 * empty instance rather than null, and the area getters narrow stored doubles to int.
 */
package com.renralia.zsgy.bean;

import java.util.List;

public class ProjectDetail {

    private String id;
    private String projectId;
    /**
     * Coordinates are stored as doubles exactly as given; nothing here keeps longitude within
     * -180..180 or latitude within -90..90.
     */
    private double longitude;
    private double latitude;
    /**
     * These counts are ints that default to 0 when never set, so an unset count reads the same as
     * a real zero.
     */
    private int roomTypeNum;
    private int toRentRoom;
    private int haveRentAmount;
    private String address;
    private String name;
    private String cityId;
    /**
     * Distance is kept as text rather than a number, so its unit and formatting are whatever the
     * setter received.
     */
    private String distance;
    private String district;
    private String servicePhone;
    private String facility;
    private String brand;
    private String region;
    private String status;
    /**
     * Unlike the other reference fields, this one starts as a new empty instance, so
     * getProjectCoverFile returns non-null on a fresh object; it becomes null only if
     * setProjectCoverFile(null) is called.
     */
    private FindHouseListBean.ItemsBean.ProjectCoverFileBean projectCoverFile = new FindHouseListBean.ItemsBean.ProjectCoverFileBean();
    private String manageName;
    /**
     * Rents are whole ints, and the minimum and maximum are stored independently; no check keeps
     * min at or below max.
     */
    private int minMonthRent;
    private int maxMonthRent;
    /**
     * Areas keep full double precision internally but are read back only as int through the
     * getters below, so the fraction is stored yet never exposed.
     */
    private double maxJzArea;
    private double minJzArea;
    private String tag;
    private String tagFilter;
    private String rentInfo;
    private CoverFile houseTypeCoverFile;
    private CoverFile videoFile;
    private CoverFile videoFileCover;
    /**
     * List fields keep the caller's list object itself: the setter stores the reference and the
     * getter returns it, so changes made through either reference are seen by both.
     */
    private List<CoverFile> publicAreaFiles;
    /**
     * Typed as Object, so callers must check the runtime type of whatever was stored before
     * casting.
     */
    private Object bedroomFiles;
    private Object kitchenFiles;
    private Object drawingRoomFiles;
    /**
     * Booleans default to false when never set, which cannot be told apart from an explicit false.
     */
    private boolean bookRoomFlag;
    private boolean reservationFlag;
    private boolean openRenewal;
    private String extendInfo;
    private String roomTypeId;
    private String roomTypeName;
    private String houseStructure;
    private String houseTowards;
    /**
     * Floor bounds are plain ints with a default of 0; no ordering between minFloor and maxFloor
     * is enforced.
     */
    private int minFloor;
    private int maxFloor;
    private CoverFile vrfile;
    private List<CoverFile> files;
    private List<CoverFile> roomFiles;
    private List<CoverFile> houseTypeFiles;
    private String favoriteId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getRoomTypeNum() {
        return roomTypeNum;
    }

    public void setRoomTypeNum(int roomTypeNum) {
        this.roomTypeNum = roomTypeNum;
    }

    public int getToRentRoom() {
        return toRentRoom;
    }

    public void setToRentRoom(int toRentRoom) {
        this.toRentRoom = toRentRoom;
    }

    public int getHaveRentAmount() {
        return haveRentAmount;
    }

    public void setHaveRentAmount(int haveRentAmount) {
        this.haveRentAmount = haveRentAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public FindHouseListBean.ItemsBean.ProjectCoverFileBean getProjectCoverFile() {
        return projectCoverFile;
    }

    public void setProjectCoverFile(FindHouseListBean.ItemsBean.ProjectCoverFileBean projectCoverFile) {
        this.projectCoverFile = projectCoverFile;
    }

    public CoverFile getHouseTypeCoverFile() {
        return houseTypeCoverFile;
    }

    public void setHouseTypeCoverFile(CoverFile houseTypeCoverFile) {
        this.houseTypeCoverFile = houseTypeCoverFile;
    }

    public CoverFile getVideoFile() {
        return videoFile;
    }

    public void setVideoFile(CoverFile videoFile) {
        this.videoFile = videoFile;
    }

    public CoverFile getVideoFileCover() {
        return videoFileCover;
    }

    public void setVideoFileCover(CoverFile videoFileCover) {
        this.videoFileCover = videoFileCover;
    }

    public List<CoverFile> getPublicAreaFiles() {
        return publicAreaFiles;
    }

    public void setPublicAreaFiles(List<CoverFile> publicAreaFiles) {
        this.publicAreaFiles = publicAreaFiles;
    }

    public Object getBedroomFiles() {
        return bedroomFiles;
    }

    public void setBedroomFiles(Object bedroomFiles) {
        this.bedroomFiles = bedroomFiles;
    }

    public Object getKitchenFiles() {
        return kitchenFiles;
    }

    public void setKitchenFiles(Object kitchenFiles) {
        this.kitchenFiles = kitchenFiles;
    }

    public Object getDrawingRoomFiles() {
        return drawingRoomFiles;
    }

    public void setDrawingRoomFiles(Object drawingRoomFiles) {
        this.drawingRoomFiles = drawingRoomFiles;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getFacility() {
        return facility;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getManageName() {
        return manageName;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public int getMinMonthRent() {
        return minMonthRent;
    }

    public void setMinMonthRent(int minMonthRent) {
        this.minMonthRent = minMonthRent;
    }

    public int getMaxMonthRent() {
        return maxMonthRent;
    }

    public void setMaxMonthRent(int maxMonthRent) {
        this.maxMonthRent = maxMonthRent;
    }

    /**
     * Narrows with a Java (int) cast, which truncates toward zero: a stored 89.7 returns 89 and
     * -0.5 returns 0; NaN gives 0, and values past the int range clamp to Integer.MAX_VALUE or
     * Integer.MIN_VALUE.
     */
    public int getMaxJzArea() {
        return (int) maxJzArea;
    }

    /**
     * Takes a double although the getter returns int, so a value can change on the round trip,
     * e.g. 45.9 set, 45 read.
     */
    public void setMaxJzArea(double maxJzArea) {
        this.maxJzArea = maxJzArea;
    }

    /**
     * Same truncation as getMaxJzArea, so a minimum of 30.2 and a maximum of 30.8 both read back
     * as 30 and look equal.
     */
    public int getMinJzArea() {
        return (int) minJzArea;
    }

    public void setMinJzArea(double minJzArea) {
        this.minJzArea = minJzArea;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagFilter() {
        return tagFilter;
    }

    public void setTagFilter(String tagFilter) {
        this.tagFilter = tagFilter;
    }

    public String getRentInfo() {
        return rentInfo;
    }

    public void setRentInfo(String rentInfo) {
        this.rentInfo = rentInfo;
    }

    public boolean isBookRoomFlag() {
        return bookRoomFlag;
    }

    public void setBookRoomFlag(boolean bookRoomFlag) {
        this.bookRoomFlag = bookRoomFlag;
    }

    public boolean isReservationFlag() {
        return reservationFlag;
    }

    public void setReservationFlag(boolean reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

    public boolean isOpenRenewal() {
        return openRenewal;
    }

    public void setOpenRenewal(boolean openRenewal) {
        this.openRenewal = openRenewal;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public void setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public String getHouseStructure() {
        return houseStructure;
    }

    public void setHouseStructure(String houseStructure) {
        this.houseStructure = houseStructure;
    }

    public String getHouseTowards() {
        return houseTowards;
    }

    public void setHouseTowards(String houseTowards) {
        this.houseTowards = houseTowards;
    }

    public int getMinFloor() {
        return minFloor;
    }

    public void setMinFloor(int minFloor) {
        this.minFloor = minFloor;
    }

    public int getMaxFloor() {
        return maxFloor;
    }

    public void setMaxFloor(int maxFloor) {
        this.maxFloor = maxFloor;
    }

    /**
     * Single file fields like this one default to null, unlike projectCoverFile, so callers must
     * null-check before use.
     */
    public CoverFile getVrfile() {
        return vrfile;
    }

    public void setVrfile(CoverFile vrfile) {
        this.vrfile = vrfile;
    }

    public List<CoverFile> getFiles() {
        return files;
    }

    public void setFiles(List<CoverFile> files) {
        this.files = files;
    }

    public List<CoverFile> getRoomFiles() {
        return roomFiles;
    }

    public void setRoomFiles(List<CoverFile> roomFiles) {
        this.roomFiles = roomFiles;
    }

    public List<CoverFile> getHouseTypeFiles() {
        return houseTypeFiles;
    }

    public void setHouseTypeFiles(List<CoverFile> houseTypeFiles) {
        this.houseTypeFiles = houseTypeFiles;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    /**
     * Declared after the methods but behaves like every other field here: null until its setter is
     * called.
     */
    private String roomTypeTitle;

    public String getRoomTypeTitle() {
        return roomTypeTitle;
    }

    public void setRoomTypeTitle(String roomTypeTitle) {
        this.roomTypeTitle = roomTypeTitle;
    }
}
