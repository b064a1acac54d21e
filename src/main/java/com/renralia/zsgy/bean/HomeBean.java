/*
 * Groups ten typed lists of records and defines the nested record types those lists hold, as plain
 * mutable data read through getters and written through setters. The top-level class shares no
 * state with its items beyond the list references it stores, and no call order is needed, though
 * every list stays null until its setter runs. Most nested types repeat one field layout (id,
 * city, sort, status, detail link, dates, content and four file slots) but declare those fields as
 * String, Object or boolean from type to type, so equal names do not mean equal types. Apart from
 * plain storage, getIsShowTitle turns a stored int into a boolean, two getContentShareFile methods
 * return a fresh CoverFile instead of null, and BannerBean starts shareSubTitle as an empty string
 * rather than null. Every class here implements Serializable without declaring serialVersionUID.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder: none of its ten list fields is created here, so a new instance returns null
 * from every list getter until the matching setter is called, and callers must check for null
 * before iterating. Serializing an instance walks each list and each element, so the concrete List
 * passed in and every value held in an Object-typed element field must itself be serializable, or
 * writeObject throws NotSerializableException. With no serialVersionUID declared, the JVM derives
 * one from the class shape, so adding, removing or retyping a field makes previously serialized
 * bytes fail to load with InvalidClassException.
 */
public class HomeBean implements Serializable {


    /**
     * Shares the MarketingActivity element type with exclusiveRoom and
     * marketingActivitySmallImage, so all three lists carry the int-backed title flag and the
     * share-file getter that never returns null; any change to MarketingActivity affects all three
     * lists at once.
     */
    private List<MarketingActivity> marketingActivityBigImage;

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing items through
     * the returned list changes what this bean holds; the result is null until
     * setMarketingActivityBigImage has been called with a list.
     */
    public List<MarketingActivity> getMarketingActivityBigImage() {
        return marketingActivityBigImage;
    }

    /**
     * Stores the caller's list reference as given, with no copy, no null check and no validation
     * of its elements; passing null puts the field back to its unset state, and later changes the
     * caller makes to that list show through this bean.
     */
    public void setMarketingActivityBigImage(List<MarketingActivity> marketingActivityBigImage) {
        this.marketingActivityBigImage = marketingActivityBigImage;
    }

    /**
     * Each element is a SimpleCycleBean, whose simpleCircle and detailUrl are Strings, unlike the
     * Object-typed fields of the same names in most sibling types.
     */
    private List<SimpleCycleBean> simpleCycle;
    /**
     * Each element is a MyPosterBean, the sibling type whose four file slots are all CoverFile but
     * whose getContentShareFile returns null when unset.
     */
    private List<MyPosterBean> myPoster;
    /**
     * Each element is a SurroundingApartmentsBean, which holds coordinates, counts and rent ranges
     * and carries its own ProjectCoverFileBean instead of a CoverFile.
     */
    private List<SurroundingApartmentsBean> surroundingApartments;

    /**
     * Returns the stored reference directly; null until setSimpleCycle runs, and edits through the
     * returned list change this bean.
     */
    public List<SimpleCycleBean> getSimpleCycle() {
        return simpleCycle;
    }

    /**
     * Keeps the given reference without copying; a null argument clears the list back to its unset
     * state.
     */
    public void setSimpleCycle(List<SimpleCycleBean> simpleCycle) {
        this.simpleCycle = simpleCycle;
    }

    /**
     * Returns the same list object that was passed to setMyPoster, or null if none was.
     */
    public List<MyPosterBean> getMyPoster() {
        return myPoster;
    }

    public void setMyPoster(List<MyPosterBean> myPoster) {
        this.myPoster = myPoster;
    }

    /**
     * Returns the stored list without copying; callers that sort or filter it in place also change
     * what this bean later returns.
     */
    public List<SurroundingApartmentsBean> getSurroundingApartments() {
        return surroundingApartments;
    }

    public void setSurroundingApartments(List<SurroundingApartmentsBean> surroundingApartments) {
        this.surroundingApartments = surroundingApartments;
    }


    /**
     * Holds BannerBean items, the type whose shareSubTitle starts as an empty string and whose
     * getContentShareFile never returns null.
     */
    private List<BannerBean> banner;
    /**
     * Holds FindRoomPosterBean items, whose cityName is a String, unlike the Object-typed cityName
     * in BannerBean, LaunchPageBean, MyPosterBean and SimpleCycleBean.
     */
    private List<FindRoomPosterBean> findRoomPoster;
    /**
     * Holds HotHouseBean items, which combine the shared record fields with room and project
     * fields in a single type.
     */
    private List<HotHouseBean> hotHouse;
    /**
     * Reuses the MarketingActivity element type instead of a dedicated class, so
     * getContentShareFile on these items returns a fresh CoverFile instead of null just as it does
     * for the two marketing-activity image lists.
     */
    private List<MarketingActivity> exclusiveRoom;
    /**
     * Holds LaunchPageBean items, in which detailType, detailUrl, both activity dates and content
     * are all typed Object.
     */
    private List<LaunchPageBean> launchPage;


    /**
     * Second list of MarketingActivity items besides marketingActivityBigImage and exclusiveRoom;
     * the three lists are separate fields, so an item placed in one is not copied into the others.
     */
    private List<MarketingActivity> marketingActivitySmallImage;

    /**
     * Returns the stored reference, not a copy; null until setMarketingActivitySmallImage is
     * called.
     */
    public List<MarketingActivity> getMarketingActivitySmallImage() {
        return marketingActivitySmallImage;
    }

    public void setMarketingActivitySmallImage(List<MarketingActivity> marketingActivitySmallImage) {
        this.marketingActivitySmallImage = marketingActivitySmallImage;
    }

    /**
     * Returns the stored banner list directly; callers must check for null before reading items.
     */
    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * Returns the list set by setFindRoomPoster, or null if it was never set.
     */
    public List<FindRoomPosterBean> getFindRoomPoster() {
        return findRoomPoster;
    }

    public void setFindRoomPoster(List<FindRoomPosterBean> findRoomPoster) {
        this.findRoomPoster = findRoomPoster;
    }

    /**
     * Returns the stored hot-house list without copying, so in-place changes by the caller are
     * kept.
     */
    public List<HotHouseBean> getHotHouse() {
        return hotHouse;
    }

    public void setHotHouse(List<HotHouseBean> hotHouse) {
        this.hotHouse = hotHouse;
    }

    /**
     * Items returned here are the same MarketingActivity type as in the two image lists, so their
     * getIsShowTitle and getContentShareFile behave the same way.
     */
    public List<MarketingActivity> getExclusiveRoom() {
        return exclusiveRoom;
    }

    public void setExclusiveRoom(List<MarketingActivity> exclusiveRoom) {
        this.exclusiveRoom = exclusiveRoom;
    }

    /**
     * Returns the launch-page list as stored; null until setLaunchPage runs.
     */
    public List<LaunchPageBean> getLaunchPage() {
        return launchPage;
    }

    public void setLaunchPage(List<LaunchPageBean> launchPage) {
        this.launchPage = launchPage;
    }


    /**
     * Static nested class, so an instance holds no reference to an enclosing HomeBean and can be
     * built, stored or serialized on its own. Its numeric fields are primitives that default to
     * zero, so a value that was never set reads back as 0 or 0.0 and cannot be told apart from a
     * real zero. For example, a new instance reports latitude 0.0 and minMonthRent 0 before any
     * setter runs.
     */
    public static class SurroundingApartmentsBean implements Serializable {

        private String roomTypeId;
        private String projectId;
        /**
         * Stored as double together with latitude; both start at 0.0, and neither setter checks
         * the range, so values outside ordinary coordinate bounds are kept as given.
         */
        private double longitude;
        private double latitude;
        /**
         * The three counts are plain ints with no cross-check, so a toRentRoom larger than
         * roomTypeNum, or a negative haveRentAmount, is stored unchanged.
         */
        private int roomTypeNum;
        private int toRentRoom;
        private int haveRentAmount;
        private String projectStatus;
        private String projectName;
        private String address;
        /**
         * Held as text rather than a number, so ordering items by distance requires the caller to
         * parse it; nothing here checks its format.
         */
        private String distance;
        private String district;
        /**
         * Kept as a String like the other descriptive fields in this type, whereas HotHouseBean
         * types servicePhone, facility, brand, region and manageName as Object.
         */
        private String servicePhone;
        private String facility;
        private String brand;
        private String region;
        private String manageName;
        /**
         * The rent bounds are independent ints with no ordering rule: setting minMonthRent to 3000
         * and maxMonthRent to 2000 stores both values unchanged, so any display of a range must
         * handle an inverted pair itself.
         */
        private int minMonthRent;
        private int maxMonthRent;
        /**
         * Areas are floats here but ints in HotHouseBean, so a value such as 35.5 is kept exactly
         * here but would have to be rounded or cut to fit the HotHouseBean field.
         */
        private float maxJzArea;
        private float minJzArea;
        private String tag;
        /**
         * tag and tagFilter are separate Strings with no link enforced between them; setting one
         * never updates the other.
         */
        private String tagFilter;
        private String rentInfo;
        /**
         * The three flags are primitive booleans, so they start as false and there is no separate
         * unset state.
         */
        private boolean bookRoomFlag;
        private boolean reservationFlag;
        private boolean openRenewal;
        /**
         * Plain String with no parsing here; whatever structure it carries is left to the caller.
         */
        private String extendInfo;
        /**
         * Typed as the nested ProjectCoverFileBean rather than CoverFile, unlike the
         * projectCoverFile of HotHouseBean; it stays null until set, so callers reading file
         * details must check for null first.
         */
        private ProjectCoverFileBean projectCoverFile;

        /**
         * Returns the id string as stored, or null if it was never set.
         */
        public String getRoomTypeId() {
            return roomTypeId;
        }

        public void setRoomTypeId(String roomTypeId) {
            this.roomTypeId = roomTypeId;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        /**
         * Returns 0.0 when never set, which is indistinguishable from a real zero coordinate.
         */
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

        /**
         * Returns 0 when never set; no relation to roomTypeNum or haveRentAmount is checked.
         */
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

        public String getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        /**
         * Returns the stored lower bound with no comparison against maxMonthRent.
         */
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
         * Returns the stored float unchanged; 0.0 when unset.
         */
        public float getMaxJzArea() {
            return maxJzArea;
        }

        public void setMaxJzArea(float maxJzArea) {
            this.maxJzArea = maxJzArea;
        }

        public float getMinJzArea() {
            return minJzArea;
        }

        public void setMinJzArea(float minJzArea) {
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

        /**
         * Read through an is-prefixed getter, as with every primitive boolean field in this
         * document; the Object-typed voidDetail of HotHouseBean uses a get-prefixed getter
         * instead.
         */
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

        /**
         * Returns null until setProjectCoverFile runs; there is no fallback object here, unlike
         * getContentShareFile in MarketingActivity and BannerBean.
         */
        public ProjectCoverFileBean getProjectCoverFile() {
            return projectCoverFile;
        }

        public void setProjectCoverFile(ProjectCoverFileBean projectCoverFile) {
            this.projectCoverFile = projectCoverFile;
        }

        /**
         * Static nested inside SurroundingApartmentsBean and also Serializable, so serializing a
         * SurroundingApartmentsBean also serializes this object when it is set. It holds six
         * String fields and thirteen Object fields; because each Object field can hold any value,
         * serialization fails with NotSerializableException if one of them refers to a
         * non-serializable object.
         */
        public static class ProjectCoverFileBean implements Serializable {

            /**
             * The six String fields come first; everything from fileRemark onward is typed Object,
             * so its getters return values that callers must test with instanceof before casting.
             */
            private String fileId;
            private String businessId;
            private String fileType;
            private String fileName;
            private String fileUrl;
            private String fileFix;
            /**
             * Object typing means this field can hold null, a String, a number or any other
             * object, and no getter or setter here converts between them.
             */
            private Object fileRemark;
            private Object createdBy;
            private Object createdName;
            private Object creationDate;
            private Object fileCreationDate;
            private Object lastUpdatedBy;
            private Object lastUpdatedName;
            private Object lastUpdateDate;
            /**
             * Typed Object here, whereas voidDetail is a primitive boolean in most record types; a
             * null here is not converted to false.
             */
            private Object voidFlag;
            /**
             * Object here but int in every list record type that has sort, so a numeric value
             * stored here cannot be compared without a cast or conversion.
             */
            private Object sort;
            private Object extend1;
            private Object extend2;
            private Object extend3;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            /**
             * The extend getters and setters sit out of field order; nothing in the class depends
             * on declaration order, so reordering them changes no behaviour.
             */
            public Object getExtend1() {
                return extend1;
            }

            public void setExtend1(Object extend1) {
                this.extend1 = extend1;
            }

            public Object getExtend2() {
                return extend2;
            }

            public void setExtend2(Object extend2) {
                this.extend2 = extend2;
            }

            public Object getExtend3() {
                return extend3;
            }

            public void setExtend3(Object extend3) {
                this.extend3 = extend3;
            }

            public String getBusinessId() {
                return businessId;
            }

            public void setBusinessId(String businessId) {
                this.businessId = businessId;
            }

            public String getFileType() {
                return fileType;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getFileFix() {
                return fileFix;
            }

            public void setFileFix(String fileFix) {
                this.fileFix = fileFix;
            }

            /**
             * Returns the raw Object as stored; null when unset.
             */
            public Object getFileRemark() {
                return fileRemark;
            }

            public void setFileRemark(Object fileRemark) {
                this.fileRemark = fileRemark;
            }

            public Object getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(Object createdBy) {
                this.createdBy = createdBy;
            }

            public Object getCreatedName() {
                return createdName;
            }

            public void setCreatedName(Object createdName) {
                this.createdName = createdName;
            }

            public Object getCreationDate() {
                return creationDate;
            }

            public void setCreationDate(Object creationDate) {
                this.creationDate = creationDate;
            }

            public Object getFileCreationDate() {
                return fileCreationDate;
            }

            public void setFileCreationDate(Object fileCreationDate) {
                this.fileCreationDate = fileCreationDate;
            }

            public Object getLastUpdatedBy() {
                return lastUpdatedBy;
            }

            public void setLastUpdatedBy(Object lastUpdatedBy) {
                this.lastUpdatedBy = lastUpdatedBy;
            }

            public Object getLastUpdatedName() {
                return lastUpdatedName;
            }

            public void setLastUpdatedName(Object lastUpdatedName) {
                this.lastUpdatedName = lastUpdatedName;
            }

            public Object getLastUpdateDate() {
                return lastUpdateDate;
            }

            public void setLastUpdateDate(Object lastUpdateDate) {
                this.lastUpdateDate = lastUpdateDate;
            }

            /**
             * Returns the stored Object without converting it to a boolean; callers must handle
             * null and non-Boolean values themselves.
             */
            public Object getVoidFlag() {
                return voidFlag;
            }

            public void setVoidFlag(Object voidFlag) {
                this.voidFlag = voidFlag;
            }

            /**
             * Returns an Object, so sorting by this value needs the caller to check its runtime
             * type before comparing.
             */
            public Object getSort() {
                return sort;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }


        }
    }

    /**
     * Of the shared record types, this is the one with only contentCoverFile typed as CoverFile;
     * its share, poster and index-banner slots are Object, and simpleCircle and detailUrl are
     * Strings. Code that handles several record types alike must therefore not assume that the
     * same field name means the same type.
     */
    public static class SimpleCycleBean implements Serializable {

        private String id;
        /**
         * Object-typed, so a String city name is returned only as Object and must be cast by the
         * caller.
         */
        private Object cityName;
        /**
         * String in this type and in every sibling record type that declares it, so it is one of
         * the few shared fields with a single type throughout.
         */
        private String configLoation;
        private String simpleCircle;
        private String cityId;
        private String shareTitle;
        private String shareSubTitle;
        /**
         * Primitive int defaulting to 0; nothing in the class sorts by it, so any ordering is left
         * to the code that holds the list.
         */
        private int sort;
        private Object businessId;
        /**
         * Primitive boolean, false until set, so an absent value and an explicit false look the
         * same.
         */
        private boolean voidDetail;
        private String detailType;
        private String detailUrl;
        /**
         * Both activity dates are kept as Strings without parsing, so no format or
         * begin-before-end rule is checked here.
         */
        private String activityBeginDate;
        private String activityEndDate;
        private String content;
        private String status;

        /**
         * The only CoverFile slot in this type; null until set and returned as is by its getter.
         */
        private CoverFile contentCoverFile;
        /**
         * The remaining three file slots are Object here while they are CoverFile in MyPosterBean,
         * MarketingActivity, LaunchPageBean, BannerBean and FindRoomPosterBean.
         */
        private Object contentShareFile;
        private Object contentPosterFile;
        private Object contentIndexBannerFile;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the city name as an Object; callers needing text must check for null and cast.
         */
        public Object getCityName() {
            return cityName;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        public String getConfigLoation() {
            return configLoation;
        }

        public void setConfigLoation(String configLoation) {
            this.configLoation = configLoation;
        }

        public String getSimpleCircle() {
            return simpleCircle;
        }

        public void setSimpleCircle(String simpleCircle) {
            this.simpleCircle = simpleCircle;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareSubTitle() {
            return shareSubTitle;
        }

        public void setShareSubTitle(String shareSubTitle) {
            this.shareSubTitle = shareSubTitle;
        }

        /**
         * Returns 0 when never set, the same as an explicit sort value of 0.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public Object getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Object businessId) {
            this.businessId = businessId;
        }

        public boolean isVoidDetail() {
            return voidDetail;
        }

        public void setVoidDetail(boolean voidDetail) {
            this.voidDetail = voidDetail;
        }

        public String getDetailType() {
            return detailType;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        /**
         * Returns the String as stored, with no check that it is a well-formed address.
         */
        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getActivityBeginDate() {
            return activityBeginDate;
        }

        public void setActivityBeginDate(String activityBeginDate) {
            this.activityBeginDate = activityBeginDate;
        }

        public String getActivityEndDate() {
            return activityEndDate;
        }

        public void setActivityEndDate(String activityEndDate) {
            this.activityEndDate = activityEndDate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns null when unset; this type has no fallback for any file slot.
         */
        public CoverFile getContentCoverFile() {
            return contentCoverFile;
        }

        public void setContentCoverFile(CoverFile contentCoverFile) {
            this.contentCoverFile = contentCoverFile;
        }

        /**
         * Returns an Object that may be null or of any runtime type; nothing here converts it to
         * CoverFile.
         */
        public Object getContentShareFile() {
            return contentShareFile;
        }

        public void setContentShareFile(Object contentShareFile) {
            this.contentShareFile = contentShareFile;
        }

        public Object getContentPosterFile() {
            return contentPosterFile;
        }

        public void setContentPosterFile(Object contentPosterFile) {
            this.contentPosterFile = contentPosterFile;
        }

        public Object getContentIndexBannerFile() {
            return contentIndexBannerFile;
        }

        public void setContentIndexBannerFile(Object contentIndexBannerFile) {
            this.contentIndexBannerFile = contentIndexBannerFile;
        }


    }

    /**
     * Unlike SimpleCycleBean, all four file slots here are CoverFile, while simpleCircle and
     * detailUrl are Object. Its getContentShareFile has no fallback, so callers moving between
     * this type and MarketingActivity must not assume a non-null share file.
     */
    public static class MyPosterBean implements Serializable {

        private String id;
        private Object cityName;
        private String configLoation;
        /**
         * Object here though the same-named field is a String in SimpleCycleBean.
         */
        private Object simpleCircle;
        private String cityId;
        private String shareTitle;
        private String shareSubTitle;
        private int sort;
        private Object businessId;
        private boolean voidDetail;
        private String detailType;
        /**
         * Object-typed, so a link string comes back as Object and must be cast before use as text.
         */
        private Object detailUrl;
        private String activityBeginDate;
        private String activityEndDate;
        private String content;
        private String status;
        /**
         * Each of the four CoverFile slots is null until its setter runs, and each getter returns
         * that null unchanged.
         */
        private CoverFile contentCoverFile;
        private CoverFile contentShareFile;
        private CoverFile contentPosterFile;
        private CoverFile contentIndexBannerFile;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored Object; null when unset.
         */
        public Object getCityName() {
            return cityName;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        public String getConfigLoation() {
            return configLoation;
        }

        public void setConfigLoation(String configLoation) {
            this.configLoation = configLoation;
        }

        public Object getSimpleCircle() {
            return simpleCircle;
        }

        public void setSimpleCircle(Object simpleCircle) {
            this.simpleCircle = simpleCircle;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareSubTitle() {
            return shareSubTitle;
        }

        public void setShareSubTitle(String shareSubTitle) {
            this.shareSubTitle = shareSubTitle;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public Object getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Object businessId) {
            this.businessId = businessId;
        }

        public boolean isVoidDetail() {
            return voidDetail;
        }

        public void setVoidDetail(boolean voidDetail) {
            this.voidDetail = voidDetail;
        }

        public String getDetailType() {
            return detailType;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        /**
         * Returns the raw Object; a caller expecting text must check for null and for a String
         * instance before casting.
         */
        public Object getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(Object detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getActivityBeginDate() {
            return activityBeginDate;
        }

        public void setActivityBeginDate(String activityBeginDate) {
            this.activityBeginDate = activityBeginDate;
        }

        public String getActivityEndDate() {
            return activityEndDate;
        }

        public void setActivityEndDate(String activityEndDate) {
            this.activityEndDate = activityEndDate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public CoverFile getContentCoverFile() {
            return contentCoverFile;
        }

        public void setContentCoverFile(CoverFile contentCoverFile) {
            this.contentCoverFile = contentCoverFile;
        }

        /**
         * Returns null when unset, unlike the getter of the same name in MarketingActivity and
         * BannerBean, which creates an empty CoverFile instead.
         */
        public CoverFile getContentShareFile() {
            return contentShareFile;
        }

        public void setContentShareFile(CoverFile contentShareFile) {
            this.contentShareFile = contentShareFile;
        }

        public CoverFile getContentPosterFile() {
            return contentPosterFile;
        }

        public void setContentPosterFile(CoverFile contentPosterFile) {
            this.contentPosterFile = contentPosterFile;
        }

        public CoverFile getContentIndexBannerFile() {
            return contentIndexBannerFile;
        }

        public void setContentIndexBannerFile(CoverFile contentIndexBannerFile) {
            this.contentIndexBannerFile = contentIndexBannerFile;
        }


    }

    /**
     * The one record type with an int-backed display flag and a String cityName together, and,
     * with BannerBean, one of two types whose getContentShareFile never returns null. The same
     * class serves three lists of HomeBean, so behaviour changes here apply to all of them.
     */
    public static class MarketingActivity implements Serializable {
        private String id;
        /**
         * Stored as an int but exposed only through a boolean getter, so the raw number given to
         * setIsShowTitle cannot be read back from this class.
         */
        private int isShowTitle;

        /**
         * Maps zero to false and every other value to true, with no range check: 0 gives false,
         * while 1, 2 and -1 all give true. The getter and setter use different types, so a
         * property-based tool that pairs them by type does not see them as one property.
         */
        public boolean getIsShowTitle() {
            return isShowTitle == 0 ? false : true;
        }

        /**
         * Stores the int exactly as given, without normalising it to 0 or 1; a stored 5 stays 5
         * and still reads as true.
         */
        public void setIsShowTitle(int isShowTitle) {
            this.isShowTitle = isShowTitle;
        }


        /**
         * String here, as in FindRoomPosterBean and HotHouseBean, while the other record types
         * declare cityName as Object.
         */
        private String cityName;
        private String configLoation;
        /**
         * Object-typed, so its getter returns the value uncast.
         */
        private Object simpleCircle;
        private String cityId;
        private String shareTitle;
        private String shareSubTitle;
        /**
         * Primitive int, 0 until set; no ordering is applied by the class itself.
         */
        private int sort;
        /**
         * Object-typed in every record type that has it, so callers must test the runtime type
         * before use.
         */
        private Object businessId;
        private boolean voidDetail;
        private String detailType;
        /**
         * A String here, whereas MyPosterBean, LaunchPageBean and HotHouseBean declare detailUrl
         * as Object.
         */
        private String detailUrl;
        /**
         * Both dates are unparsed Strings; neither setter checks format or order.
         */
        private String activityBeginDate;
        private String activityEndDate;
        private String content;
        private String status;

        /**
         * Of these four slots, only contentShareFile has a getter that replaces null with a new
         * CoverFile; the other three getters return null when unset.
         */
        private CoverFile contentCoverFile;
        private CoverFile contentShareFile;
        private CoverFile contentPosterFile;
        private CoverFile contentIndexBannerFile;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the String as stored, or null if it was never set.
         */
        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getConfigLoation() {
            return configLoation;
        }

        public void setConfigLoation(String configLoation) {
            this.configLoation = configLoation;
        }

        public Object getSimpleCircle() {
            return simpleCircle;
        }

        public void setSimpleCircle(Object simpleCircle) {
            this.simpleCircle = simpleCircle;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareSubTitle() {
            return shareSubTitle;
        }

        public void setShareSubTitle(String shareSubTitle) {
            this.shareSubTitle = shareSubTitle;
        }

        /**
         * Returns 0 when never set.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public Object getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Object businessId) {
            this.businessId = businessId;
        }

        /**
         * Returns false both when voidDetail was set to false and when it was never set.
         */
        public boolean isVoidDetail() {
            return voidDetail;
        }

        public void setVoidDetail(boolean voidDetail) {
            this.voidDetail = voidDetail;
        }

        public String getDetailType() {
            return detailType;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getActivityBeginDate() {
            return activityBeginDate;
        }

        public void setActivityBeginDate(String activityBeginDate) {
            this.activityBeginDate = activityBeginDate;
        }

        public String getActivityEndDate() {
            return activityEndDate;
        }

        public void setActivityEndDate(String activityEndDate) {
            this.activityEndDate = activityEndDate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns null when unset; no fallback applies to the cover file.
         */
        public CoverFile getContentCoverFile() {
            return contentCoverFile;
        }

        public void setContentCoverFile(CoverFile contentCoverFile) {
            this.contentCoverFile = contentCoverFile;
        }

        /**
         * When the field is null, a new CoverFile is built on every call and not stored, so two
         * calls return two distinct objects and any values written into the returned object are
         * lost. When the field is set, the stored instance is returned, so changes made to it
         * persist. This means a null result never reaches the caller, but a non-null result does
         * not show that a share file was provided.
         */
        public CoverFile getContentShareFile() {
            return contentShareFile == null ? new CoverFile() : contentShareFile;
        }

        /**
         * Stores the argument as given; passing null brings back the behaviour where the getter
         * builds a fresh empty CoverFile on each call.
         */
        public void setContentShareFile(CoverFile contentShareFile) {
            this.contentShareFile = contentShareFile;
        }

        /**
         * Returns null when unset, unlike the share-file getter just above.
         */
        public CoverFile getContentPosterFile() {
            return contentPosterFile;
        }

        public void setContentPosterFile(CoverFile contentPosterFile) {
            this.contentPosterFile = contentPosterFile;
        }

        public CoverFile getContentIndexBannerFile() {
            return contentIndexBannerFile;
        }

        public void setContentIndexBannerFile(CoverFile contentIndexBannerFile) {
            this.contentIndexBannerFile = contentIndexBannerFile;
        }

    }

    /**
     * Types more of the shared fields as Object than the other display types: detailType,
     * detailUrl, both activity dates and content are Object here. Only id, configLoation, cityId,
     * the share titles and status remain Strings, and all four file slots are CoverFile.
     */
    public static class LaunchPageBean implements Serializable {

        private String id;
        private Object cityName;
        private String configLoation;
        private Object simpleCircle;
        private String cityId;
        private String shareTitle;
        private String shareSubTitle;
        private int sort;
        private Object businessId;
        private boolean voidDetail;
        /**
         * From here through content the fields are Object, so each getter returns values that must
         * be type-checked before use as text.
         */
        private Object detailType;
        private Object detailUrl;
        private Object activityBeginDate;
        private Object activityEndDate;
        private Object content;
        private String status;
        /**
         * The four CoverFile slots are null until set, and none of their getters supplies a
         * fallback.
         */
        private CoverFile contentCoverFile;
        private CoverFile contentShareFile;
        private CoverFile contentPosterFile;
        private CoverFile contentIndexBannerFile;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getCityName() {
            return cityName;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        public String getConfigLoation() {
            return configLoation;
        }

        public void setConfigLoation(String configLoation) {
            this.configLoation = configLoation;
        }

        public Object getSimpleCircle() {
            return simpleCircle;
        }

        public void setSimpleCircle(Object simpleCircle) {
            this.simpleCircle = simpleCircle;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareSubTitle() {
            return shareSubTitle;
        }

        public void setShareSubTitle(String shareSubTitle) {
            this.shareSubTitle = shareSubTitle;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public Object getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Object businessId) {
            this.businessId = businessId;
        }

        public boolean isVoidDetail() {
            return voidDetail;
        }

        public void setVoidDetail(boolean voidDetail) {
            this.voidDetail = voidDetail;
        }

        /**
         * Returns an Object; callers comparing it with a String must handle null and other runtime
         * types.
         */
        public Object getDetailType() {
            return detailType;
        }

        public void setDetailType(Object detailType) {
            this.detailType = detailType;
        }

        public Object getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(Object detailUrl) {
            this.detailUrl = detailUrl;
        }

        /**
         * Returns the raw Object as stored; no date parsing takes place here.
         */
        public Object getActivityBeginDate() {
            return activityBeginDate;
        }

        public void setActivityBeginDate(Object activityBeginDate) {
            this.activityBeginDate = activityBeginDate;
        }

        public Object getActivityEndDate() {
            return activityEndDate;
        }

        public void setActivityEndDate(Object activityEndDate) {
            this.activityEndDate = activityEndDate;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        /**
         * Returns the status String, or null if never set.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public CoverFile getContentCoverFile() {
            return contentCoverFile;
        }

        public void setContentCoverFile(CoverFile contentCoverFile) {
            this.contentCoverFile = contentCoverFile;
        }

        /**
         * Returns null when unset, unlike the same-named getter in MarketingActivity and
         * BannerBean.
         */
        public CoverFile getContentShareFile() {
            return contentShareFile;
        }

        public void setContentShareFile(CoverFile contentShareFile) {
            this.contentShareFile = contentShareFile;
        }

        public CoverFile getContentPosterFile() {
            return contentPosterFile;
        }

        public void setContentPosterFile(CoverFile contentPosterFile) {
            this.contentPosterFile = contentPosterFile;
        }

        public CoverFile getContentIndexBannerFile() {
            return contentIndexBannerFile;
        }

        public void setContentIndexBannerFile(CoverFile contentIndexBannerFile) {
            this.contentIndexBannerFile = contentIndexBannerFile;
        }


    }

    /**
     * Mirrors LaunchPageBean in most field types, but keeps detailType and detailUrl as Strings.
     * It adds two defaults: shareSubTitle starts as an empty string, and getContentShareFile
     * returns a new CoverFile when the field is null.
     */
    public static class BannerBean implements Serializable {

        private String id;
        private Object cityName;
        private String configLoation;
        private Object simpleCircle;
        private String cityId;
        private String shareTitle;
        /**
         * The initializer runs when the instance is built, so an instance whose setter is never
         * called returns an empty string rather than null. Calling setShareSubTitle(null)
         * overrides this, and the getter then returns null.
         */
        private String shareSubTitle = "";
        private int sort;
        private Object businessId;
        private boolean voidDetail;
        private String detailType;
        /**
         * String here, while LaunchPageBean and MyPosterBean declare detailUrl as Object.
         */
        private String detailUrl;
        /**
         * The two activity dates and content are Object in this type, so no format check or
         * conversion happens on read.
         */
        private Object activityBeginDate;
        private Object activityEndDate;
        private Object content;
        private String status;
        /**
         * Only contentShareFile among these four slots has a null fallback in its getter.
         */
        private CoverFile contentCoverFile;
        private CoverFile contentShareFile;
        private CoverFile contentPosterFile;
        private CoverFile contentIndexBannerFile;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored Object; callers wanting a String must cast after a null check.
         */
        public Object getCityName() {
            return cityName;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        public String getConfigLoation() {
            return configLoation;
        }

        public void setConfigLoation(String configLoation) {
            this.configLoation = configLoation;
        }

        public Object getSimpleCircle() {
            return simpleCircle;
        }

        public void setSimpleCircle(Object simpleCircle) {
            this.simpleCircle = simpleCircle;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        /**
         * Returns an empty string for a new instance and null only if null was set explicitly.
         */
        public String getShareSubTitle() {
            return shareSubTitle;
        }

        public void setShareSubTitle(String shareSubTitle) {
            this.shareSubTitle = shareSubTitle;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public Object getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Object businessId) {
            this.businessId = businessId;
        }

        public boolean isVoidDetail() {
            return voidDetail;
        }

        public void setVoidDetail(boolean voidDetail) {
            this.voidDetail = voidDetail;
        }

        public String getDetailType() {
            return detailType;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        /**
         * Returns the String as stored; an unset link reads as null.
         */
        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public Object getActivityBeginDate() {
            return activityBeginDate;
        }

        public void setActivityBeginDate(Object activityBeginDate) {
            this.activityBeginDate = activityBeginDate;
        }

        public Object getActivityEndDate() {
            return activityEndDate;
        }

        public void setActivityEndDate(Object activityEndDate) {
            this.activityEndDate = activityEndDate;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns null when unset; callers cannot rely on the share-file fallback for this slot.
         */
        public CoverFile getContentCoverFile() {
            return contentCoverFile;
        }

        public void setContentCoverFile(CoverFile contentCoverFile) {
            this.contentCoverFile = contentCoverFile;
        }

        /**
         * When unset, builds and returns a new CoverFile on each call without storing it, so
         * writes into the returned object are lost; when set, returns the stored instance.
         */
        public CoverFile getContentShareFile() {
            return contentShareFile == null ? new CoverFile() : contentShareFile;
        }

        public void setContentShareFile(CoverFile contentShareFile) {
            this.contentShareFile = contentShareFile;
        }

        /**
         * Returns null when unset, with no fallback.
         */
        public CoverFile getContentPosterFile() {
            return contentPosterFile;
        }

        public void setContentPosterFile(CoverFile contentPosterFile) {
            this.contentPosterFile = contentPosterFile;
        }

        public CoverFile getContentIndexBannerFile() {
            return contentIndexBannerFile;
        }

        public void setContentIndexBannerFile(CoverFile contentIndexBannerFile) {
            this.contentIndexBannerFile = contentIndexBannerFile;
        }


    }

    /**
     * Shares its field layout with BannerBean but types cityName as a String and has no defaults:
     * every reference field starts null and every file getter returns null when unset.
     */
    public static class FindRoomPosterBean implements Serializable {

        private String id;
        /**
         * String here, so its getter returns text directly without a cast.
         */
        private String cityName;
        private String configLoation;
        private Object simpleCircle;
        private String cityId;
        private String shareTitle;
        private String shareSubTitle;
        private int sort;
        private Object businessId;
        private boolean voidDetail;
        /**
         * Both detail fields are Strings here, matching BannerBean rather than LaunchPageBean.
         */
        private String detailType;
        private String detailUrl;
        /**
         * The two dates and content are Object, returned without any conversion.
         */
        private Object activityBeginDate;
        private Object activityEndDate;
        private Object content;
        private String status;
        /**
         * All four file slots start null and no getter replaces null with a default.
         */
        private CoverFile contentCoverFile;
        private CoverFile contentShareFile;
        private CoverFile contentPosterFile;
        private CoverFile contentIndexBannerFile;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored String, or null when never set.
         */
        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getConfigLoation() {
            return configLoation;
        }

        public void setConfigLoation(String configLoation) {
            this.configLoation = configLoation;
        }

        public Object getSimpleCircle() {
            return simpleCircle;
        }

        public void setSimpleCircle(Object simpleCircle) {
            this.simpleCircle = simpleCircle;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareSubTitle() {
            return shareSubTitle;
        }

        public void setShareSubTitle(String shareSubTitle) {
            this.shareSubTitle = shareSubTitle;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public Object getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Object businessId) {
            this.businessId = businessId;
        }

        public boolean isVoidDetail() {
            return voidDetail;
        }

        public void setVoidDetail(boolean voidDetail) {
            this.voidDetail = voidDetail;
        }

        public String getDetailType() {
            return detailType;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        /**
         * Returns the stored String with no validation.
         */
        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public Object getActivityBeginDate() {
            return activityBeginDate;
        }

        public void setActivityBeginDate(Object activityBeginDate) {
            this.activityBeginDate = activityBeginDate;
        }

        public Object getActivityEndDate() {
            return activityEndDate;
        }

        public void setActivityEndDate(Object activityEndDate) {
            this.activityEndDate = activityEndDate;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public CoverFile getContentCoverFile() {
            return contentCoverFile;
        }

        public void setContentCoverFile(CoverFile contentCoverFile) {
            this.contentCoverFile = contentCoverFile;
        }

        /**
         * Returns null when unset, unlike BannerBean's getter of the same name.
         */
        public CoverFile getContentShareFile() {
            return contentShareFile;
        }

        public void setContentShareFile(CoverFile contentShareFile) {
            this.contentShareFile = contentShareFile;
        }

        public CoverFile getContentPosterFile() {
            return contentPosterFile;
        }

        public void setContentPosterFile(CoverFile contentPosterFile) {
            this.contentPosterFile = contentPosterFile;
        }

        public Object getContentIndexBannerFile() {
            return contentIndexBannerFile;
        }

        public void setContentIndexBannerFile(CoverFile contentIndexBannerFile) {
            this.contentIndexBannerFile = contentIndexBannerFile;
        }


    }

    /**
     * Combines the shared record fields with the room and project fields found in
     * SurroundingApartmentsBean, but many of those fields are typed differently: shareTitle,
     * shareSubTitle, voidDetail, status and the descriptive project fields are Object, and the
     * areas are ints. It is also the only type in this document with roomId, roomTypeName, floor
     * bounds and hotHouseCoverFile.
     */
    public static class HotHouseBean implements Serializable {
        private String id;
        private String cityName;
        private String configLoation;
        private Object simpleCircle;
        private String cityId;
        /**
         * Both share titles are Object here, while every other record type types them as String.
         */
        private Object shareTitle;
        private Object shareSubTitle;
        private int sort;
        private Object businessId;
        /**
         * Object rather than boolean, so an unset value reads back as null instead of false, and
         * its getter uses the get prefix rather than is.
         */
        private Object voidDetail;
        private Object detailType;
        private Object detailUrl;
        private Object activityBeginDate;
        private Object activityEndDate;
        private Object content;
        /**
         * Object here but String in every other record type, so code comparing status values
         * across types must handle both.
         */
        private Object status;
        private String roomTypeId;
        /**
         * Present only in this type; null until set.
         */
        private String roomId;
        private String projectId;
        /**
         * Doubles defaulting to 0.0, as in SurroundingApartmentsBean, so an unset coordinate reads
         * as zero.
         */
        private double longitude;
        private double latitude;
        /**
         * Counts are plain ints, 0 when unset, with no check that they agree with each other.
         */
        private int roomTypeNum;
        private int toRentRoom;
        private int haveRentAmount;
        private String projectStatus;
        private String projectName;
        private String address;
        private String distance;
        private String district;
        /**
         * These five descriptive fields are Object here but String in SurroundingApartmentsBean,
         * so a value copied from one type to the other needs a cast or conversion.
         */
        private Object servicePhone;
        private Object facility;
        private Object brand;
        private Object region;
        private Object manageName;
        /**
         * The rent bounds are ints with no ordering check; min 3000 with max 2000 is stored as
         * given.
         */
        private int minMonthRent;
        private int maxMonthRent;
        /**
         * Areas are ints here, whereas SurroundingApartmentsBean uses floats; a fractional area
         * such as 35.5 cannot be held here without rounding or cutting.
         */
        private int maxJzArea;
        private int minJzArea;
        private String tag;
        private String tagFilter;
        /**
         * Object here but String in SurroundingApartmentsBean.
         */
        private Object rentInfo;
        /**
         * Primitive flags defaulting to false, read through is-prefixed getters.
         */
        private boolean bookRoomFlag;
        private boolean reservationFlag;
        private boolean openRenewal;
        private String extendInfo;
        private String roomTypeName;
        /**
         * Both house fields are Object, so their getters return values that callers must
         * type-check.
         */
        private Object houseStructure;
        private Object houseTowards;
        /**
         * Floor bounds are independent ints with no min-not-above-max rule, and both read as 0
         * when unset.
         */
        private int minFloor;
        private int maxFloor;
        /**
         * Two separate CoverFile slots, each null until set; projectCoverFile here is a CoverFile,
         * not the ProjectCoverFileBean used by SurroundingApartmentsBean.
         */
        private CoverFile hotHouseCoverFile;
        private CoverFile projectCoverFile;
        /**
         * Kept apart from roomTypeName; setting one does not update the other.
         */
        private String roomTypeTitle;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getConfigLoation() {
            return configLoation;
        }

        public void setConfigLoation(String configLoation) {
            this.configLoation = configLoation;
        }

        public Object getSimpleCircle() {
            return simpleCircle;
        }

        public void setSimpleCircle(Object simpleCircle) {
            this.simpleCircle = simpleCircle;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        /**
         * Returns the title as an Object; callers needing text must cast after a null check.
         */
        public Object getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(Object shareTitle) {
            this.shareTitle = shareTitle;
        }

        public Object getShareSubTitle() {
            return shareSubTitle;
        }

        public void setShareSubTitle(Object shareSubTitle) {
            this.shareSubTitle = shareSubTitle;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public Object getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Object businessId) {
            this.businessId = businessId;
        }

        /**
         * Returns null when never set, not false; callers testing it as a flag must check for null
         * and for a Boolean instance before unboxing.
         */
        public Object getVoidDetail() {
            return voidDetail;
        }

        public void setVoidDetail(Object voidDetail) {
            this.voidDetail = voidDetail;
        }

        public Object getDetailType() {
            return detailType;
        }

        public void setDetailType(Object detailType) {
            this.detailType = detailType;
        }

        public Object getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(Object detailUrl) {
            this.detailUrl = detailUrl;
        }

        public Object getActivityBeginDate() {
            return activityBeginDate;
        }

        public void setActivityBeginDate(Object activityBeginDate) {
            this.activityBeginDate = activityBeginDate;
        }

        public Object getActivityEndDate() {
            return activityEndDate;
        }

        public void setActivityEndDate(Object activityEndDate) {
            this.activityEndDate = activityEndDate;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        /**
         * Returns an Object; the same-named getter returns String in the other record types.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getRoomTypeId() {
            return roomTypeId;
        }

        public void setRoomTypeId(String roomTypeId) {
            this.roomTypeId = roomTypeId;
        }

        /**
         * Returns the room id String, or null if never set.
         */
        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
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

        public String getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public Object getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(Object servicePhone) {
            this.servicePhone = servicePhone;
        }

        public Object getFacility() {
            return facility;
        }

        public void setFacility(Object facility) {
            this.facility = facility;
        }

        public Object getBrand() {
            return brand;
        }

        public void setBrand(Object brand) {
            this.brand = brand;
        }

        public Object getRegion() {
            return region;
        }

        public void setRegion(Object region) {
            this.region = region;
        }

        public Object getManageName() {
            return manageName;
        }

        public void setManageName(Object manageName) {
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
         * Returns an int, so any fractional part was already lost before storage.
         */
        public int getMaxJzArea() {
            return maxJzArea;
        }

        public void setMaxJzArea(int maxJzArea) {
            this.maxJzArea = maxJzArea;
        }

        public int getMinJzArea() {
            return minJzArea;
        }

        public void setMinJzArea(int minJzArea) {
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

        public Object getRentInfo() {
            return rentInfo;
        }

        public void setRentInfo(Object rentInfo) {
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

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }

        public Object getHouseStructure() {
            return houseStructure;
        }

        public void setHouseStructure(Object houseStructure) {
            this.houseStructure = houseStructure;
        }

        public Object getHouseTowards() {
            return houseTowards;
        }

        public void setHouseTowards(Object houseTowards) {
            this.houseTowards = houseTowards;
        }

        /**
         * Returns 0 when unset, which cannot be told apart from an explicit floor value of 0.
         */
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
         * Returns null when unset; there is no fallback object.
         */
        public CoverFile getHotHouseCoverFile() {
            return hotHouseCoverFile;
        }

        public void setHotHouseCoverFile(CoverFile hotHouseCoverFile) {
            this.hotHouseCoverFile = hotHouseCoverFile;
        }

        /**
         * Returns a CoverFile, so code written for SurroundingApartmentsBean's
         * getProjectCoverFile, which returns ProjectCoverFileBean, cannot take this value without
         * changes.
         */
        public CoverFile getProjectCoverFile() {
            return projectCoverFile;
        }

        public void setProjectCoverFile(CoverFile projectCoverFile) {
            this.projectCoverFile = projectCoverFile;
        }

        /**
         * Returns the stored String or null; no link to getRoomTypeName is kept.
         */
        public String getRoomTypeTitle() {
            return roomTypeTitle;
        }

        public void setRoomTypeTitle(String roomTypeTitle) {
            this.roomTypeTitle = roomTypeTitle;
        }


    }
}
