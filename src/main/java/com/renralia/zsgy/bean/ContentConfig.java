/*
 * Holds one content configuration record as a mutable JavaBean. Each value sits in a private field
 * behind a public get/set pair, and nothing is computed, checked or converted between setting a
 * value and reading it back. Many fields are typed Object, so the class keeps whatever reference
 * it is given and returns that same reference. A nested ShareFile bean is attached through
 * shareFile and keeps its own separate copies of names such as fileId, fileType and fileName.
 * toString flattens every outer field except shareFile into one line, and no setter depends on
 * another, so calls may come in any order.
 */
package com.renralia.zsgy.bean;

/**
 * 内容配置类
 */

public class ContentConfig {

    /**
     * Lists the outer fields on one line in the same order they are declared, leaving out only
     * shareFile. Every String field is wrapped in single quotes, while Object, int and boolean
     * fields are not; an Object field such as cityName prints unquoted even when it holds text. A
     * null String still gets quotes, because concatenation turns null into the text null. For
     * example, with only id set to "a1", the output starts ContentConfig{id='a1',
     * businessType=null, status='null', and further on shows sort=0 and voidDetail=false from the
     * primitive defaults.
     */
    @Override
    public String toString() {
        // Each Object field is printed through its own toString, so a list value shows its
        // elements. The closing '}' is a char literal appended to a String that has already been
        // built, so it joins as text rather than being added as a number.
        return "ContentConfig{" +
            "id='" + id + '\'' +
            ", businessType=" + businessType +
            ", status='" + status + '\'' +
            ", cityName=" + cityName +
            ", configNum=" + configNum +
            ", configLoation='" + configLoation + '\'' +
            ", simpleCircle=" + simpleCircle +
            ", cityId='" + cityId + '\'' +
            ", shareTitle='" + shareTitle + '\'' +
            ", shareSubTitle=" + shareSubTitle +
            ", sort=" + sort +
            ", businessId=" + businessId +
            ", voidDetail=" + voidDetail +
            ", detailType='" + detailType + '\'' +
            ", detailUrl='" + detailUrl + '\'' +
            ", activityBeginDate='" + activityBeginDate + '\'' +
            ", activityEndDate='" + activityEndDate + '\'' +
            ", editName=" + editName +
            ", createdBy='" + createdBy + '\'' +
            ", createdName=" + createdName +
            ", creationDate='" + creationDate + '\'' +
            ", lastUpdatedBy=" + lastUpdatedBy +
            ", lastUpdatedName=" + lastUpdatedName +
            ", lastUpdateDate=" + lastUpdateDate +
            ", voidFlag=" + voidFlag +
            ", content='" + content + '\'' +
            ", roomTypeList='" + roomTypeList + '\'' +
            ", contentManagementFileDTO=" + contentManagementFileDTO +
            ", imageFileDTO=" + imageFileDTO +
            ", houseFileDTO=" + houseFileDTO +
            ", roomTypeFile=" + roomTypeFile +
            ", housePoster=" + housePoster +
            ", contentManagementHouseList=" + contentManagementHouseList +
            ", audioFileDTO=" + audioFileDTO +
            ", audioCoverFile=" + audioCoverFile +
            ", homePageShowFileDTO=" + homePageShowFileDTO +
            ", fileId='" + fileId + '\'' +
            ", fileType='" + fileType + '\'' +
            ", fileName='" + fileName + '\'' +
            ", projectList=" + projectList +
            '}';
    }

    /**
     * Every field starts as null, 0 or false until its setter runs, because the class sets no
     * defaults of its own.
     */
    private String id;
    /**
     * Object-typed fields like this one accept any value, including null, so a reader has to check
     * or cast the returned reference itself.
     */
    private Object businessType;
    private String status;
    private Object cityName;
    private Object configNum;
    /**
     * Read and written only through getConfigLoation and setConfigLoation, so any lookup by
     * property name must use the name exactly as written here.
     */
    private String configLoation;
    private Object simpleCircle;
    private String cityId;
    private String shareTitle;
    private Object shareSubTitle;
    /**
     * Being primitive, an unset sort reads as 0 and can never be null, unlike ShareFile.sort,
     * which is an Object.
     */
    private int sort;
    private Object businessId;
    /**
     * Primitive boolean that starts as false and is read through isVoidDetail rather than a get
     * method; voidFlag is a separate Object field and is not kept in step with it.
     */
    private boolean voidDetail;
    private String detailType;
    private String detailUrl;
    /**
     * The begin and end dates are plain strings; the class neither parses them nor checks that the
     * begin date comes before the end date.
     */
    private String activityBeginDate;
    private String activityEndDate;
    private Object editName;
    private String createdBy;
    private Object createdName;
    /**
     * The audit fields mix types: creationDate and createdBy are Strings, but lastUpdateDate,
     * lastUpdatedBy and the two name fields are Objects, so comparing creation and update values
     * needs conversion by the caller.
     */
    private String creationDate;
    private Object lastUpdatedBy;
    private Object lastUpdatedName;
    private Object lastUpdateDate;
    private Object voidFlag;
    private String content;
    /**
     * A single String, not a collection, so any list structure inside it is whatever the caller
     * put there.
     */
    private String roomTypeList;
    private Object contentManagementFileDTO;
    private Object imageFileDTO;
    private Object houseFileDTO;
    private Object roomTypeFile;
    private Object housePoster;
    private Object contentManagementHouseList;
    private Object audioFileDTO;
    private Object audioCoverFile;
    private Object homePageShowFileDTO;
    /**
     * These three are independent of the ShareFile fields with the same names, and setting one
     * never updates the other.
     */
    private String fileId;
    private String fileType;
    private String fileName;
    /**
     * The only field typed with a class defined here; it starts null and is left out of toString.
     */
    private ShareFile shareFile;
    private Object projectList;

    /**
     * Returns the stored reference itself, so changes made through the returned ShareFile show up
     * in this ContentConfig as well.
     */
    public ShareFile getShareFile() {
        return shareFile;
    }

    /**
     * Keeps the given reference as it is; passing null detaches the share file, and getShareFile
     * then returns null.
     */
    public void setShareFile(ShareFile shareFile) {
        this.shareFile = shareFile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getBusinessType() {
        return businessType;
    }

    /**
     * Accepts an object of any type and keeps it unchanged; getBusinessType hands back the same
     * reference.
     */
    public void setBusinessType(Object businessType) {
        this.businessType = businessType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getCityName() {
        return cityName;
    }

    public void setCityName(Object cityName) {
        this.cityName = cityName;
    }

    public Object getConfigNum() {
        return configNum;
    }

    public void setConfigNum(Object configNum) {
        this.configNum = configNum;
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

    public Object getShareSubTitle() {
        return shareSubTitle;
    }

    public void setShareSubTitle(Object shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Any int is accepted; the class does not limit the range or check it against the sort of
     * other records.
     */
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

    /**
     * Changes only voidDetail; voidFlag keeps whatever value it had before.
     */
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

    public Object getEditName() {
        return editName;
    }

    public void setEditName(Object editName) {
        this.editName = editName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Object getCreatedName() {
        return createdName;
    }

    public void setCreatedName(Object createdName) {
        this.createdName = createdName;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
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
     * Returns an Object rather than a boolean, so a caller wanting a truth value must check the
     * runtime type first.
     */
    public Object getVoidFlag() {
        return voidFlag;
    }

    public void setVoidFlag(Object voidFlag) {
        this.voidFlag = voidFlag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRoomTypeList() {
        return roomTypeList;
    }

    public void setRoomTypeList(String roomTypeList) {
        this.roomTypeList = roomTypeList;
    }

    /**
     * This and the other file-related getters down to getHomePageShowFileDTO return Object, so the
     * structure of each value is whatever its setter was given.
     */
    public Object getContentManagementFileDTO() {
        return contentManagementFileDTO;
    }

    public void setContentManagementFileDTO(Object contentManagementFileDTO) {
        this.contentManagementFileDTO = contentManagementFileDTO;
    }

    public Object getImageFileDTO() {
        return imageFileDTO;
    }

    public void setImageFileDTO(Object imageFileDTO) {
        this.imageFileDTO = imageFileDTO;
    }

    public Object getHouseFileDTO() {
        return houseFileDTO;
    }

    public void setHouseFileDTO(Object houseFileDTO) {
        this.houseFileDTO = houseFileDTO;
    }

    public Object getRoomTypeFile() {
        return roomTypeFile;
    }

    public void setRoomTypeFile(Object roomTypeFile) {
        this.roomTypeFile = roomTypeFile;
    }

    public Object getHousePoster() {
        return housePoster;
    }

    public void setHousePoster(Object housePoster) {
        this.housePoster = housePoster;
    }

    /**
     * Despite the list-like name, the stored value is typed Object and may hold any type, or null.
     */
    public Object getContentManagementHouseList() {
        return contentManagementHouseList;
    }

    public void setContentManagementHouseList(Object contentManagementHouseList) {
        this.contentManagementHouseList = contentManagementHouseList;
    }

    public Object getAudioFileDTO() {
        return audioFileDTO;
    }

    public void setAudioFileDTO(Object audioFileDTO) {
        this.audioFileDTO = audioFileDTO;
    }

    public Object getAudioCoverFile() {
        return audioCoverFile;
    }

    public void setAudioCoverFile(Object audioCoverFile) {
        this.audioCoverFile = audioCoverFile;
    }

    public Object getHomePageShowFileDTO() {
        return homePageShowFileDTO;
    }

    public void setHomePageShowFileDTO(Object homePageShowFileDTO) {
        this.homePageShowFileDTO = homePageShowFileDTO;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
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

    /**
     * Returns the Object stored by setProjectList, or null if it was never set.
     */
    public Object getProjectList() {
        return projectList;
    }

    public void setProjectList(Object projectList) {
        this.projectList = projectList;
    }

    /**
     * Static nested bean, so it can be created on its own as new ContentConfig.ShareFile() and
     * holds no reference to an enclosing ContentConfig. It declares no toString, so printing one
     * gives Object's default class-and-hash text.
     */
    public static class ShareFile {

        /**
         * id and fileId are both plain Strings, and nothing links their values to each other.
         */
        private String id;
        private String fileId;
        /**
         * A String here, while the outer ContentConfig's businessId is an Object, so the two can't
         * be assigned to each other without conversion.
         */
        private String businessId;
        private String fileType;
        /**
         * Kept alongside the String fileType without any check that the two agree.
         */
        private Object fileTypeList;
        private String fileName;
        private String fileUrl;
        private String fileFix;
        private Object fileRemark;
        private String createdBy;
        private String createdName;
        private String creationDate;
        /**
         * A String here but an Object on the outer class, even though both carry the same name.
         */
        private String lastUpdatedBy;
        private Object lastUpdatedName;
        private Object lastUpdateDate;
        /**
         * The three extend fields are untyped Objects that the class never reads.
         */
        private Object extend1;
        private Object extend2;
        private Object extend3;
        /**
         * An Object that starts null, unlike the outer int sort, which starts at 0.
         */
        private Object sort;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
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

        public Object getFileTypeList() {
            return fileTypeList;
        }

        public void setFileTypeList(Object fileTypeList) {
            this.fileTypeList = fileTypeList;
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

        public Object getFileRemark() {
            return fileRemark;
        }

        public void setFileRemark(Object fileRemark) {
            this.fileRemark = fileRemark;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedName() {
            return createdName;
        }

        public void setCreatedName(String createdName) {
            this.createdName = createdName;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public String getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public void setLastUpdatedBy(String lastUpdatedBy) {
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

        /**
         * Returns the stored Object; unboxing it as a number throws a NullPointerException if it
         * was never set.
         */
        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }
    }
}
