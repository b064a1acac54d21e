/*
 * Holds many independent lookup tables in one object. Each field is a list of key/value entries,
 * and the nested entry type carries one key string and one value string. Each setter stores the
 * list reference it is given, and each getter hands that same reference back. No method reads or
 * combines two fields, so the lists can be filled in any order and none depends on another. Every
 * getter returns null for a list that was never set, except the getters for brandYiZhan and
 * activityApplyNumLimit, which substitute an empty list. Both the outer type and the entry type
 * implement Serializable, so a filled instance can be written out whole.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every list null until its
 * setter runs. No serialVersionUID is declared either, so Java computes one from the class shape.
 * Adding, removing or renaming a field or non-private method changes that value, and instances
 * serialized before the change then fail to read back with InvalidClassException. Serializing an
 * instance also requires every stored list object and every entry in it to be serializable. A
 * non-serializable List implementation passed to any setter makes writeObject throw
 * NotSerializableException.
 */
public class KeyListBean implements Serializable {
    /**
     * 审批工作表
     */
    private List<ItemBean> approvalWorkList;
    /**
     * 工作订单类型
     */
    private List<ItemBean> workOrderType;
    /**
     * 学历
     */
    private List<ItemBean> educationType;
    /**
     * 工单处理结果
     */
    private List<ItemBean> maintainOrderApprovalResult;
    /**
     * 入住人
     */
    private List<ItemBean> checkInNumber;
    /**
     * 合同类型
     */
    private List<ItemBean> contractType;
    /**
     * This list has no description in this class. Like every field here it starts null, and
     * getCustomerChannels returns it exactly as stored, so callers must check for null before
     * iterating.
     */
    private List<ItemBean> customerChannels;
    /**
     * 相关照片(业务字典：activityPicture)
     */
    private List<ItemBean> activityPicture;
    /**
     * 退款单中所属对象
     */
    private List<ItemBean> refundBelongType;
    /**
     * 预约看房-即将看房
     */
    private List<ItemBean> reserveSeeHourseAboutToSee;
    /**
     * This list is undescribed and is filled only through setMaintainOrderItemResult. Its getter
     * performs no null substitution, so an unset bean yields null rather than an empty list.
     */
    private List<ItemBean> maintainOrderItemResult;
    /**
     * 消息推送的用户类型
     */
    private List<ItemBean> messageUserType;
    /**
     * Entries are kept exactly as the caller built the list. Nothing in this class sorts, filters
     * or removes duplicates, so order and repeated dicKey values are preserved.
     */
    private List<ItemBean> paymentCycleSetting;
    /**
     * Starts null. getCheckoutRuleStatus returns that null, not an empty list, until a list has
     * been set.
     */
    private List<ItemBean> checkoutRuleStatus;
    /**
     * 凭证同步状态
     */
    private List<ItemBean> voucherSyncStaus;
    /**
     * 费用细项
     */
    private List<ItemBean> detailType;
    /**
     * 项目开业状态
     */
    private List<ItemBean> projectOpeningStatus;
    /**
     * 工单状态
     */
    private List<ItemBean> maintainOrderStatus;
    /**
     * 星座
     */
    private List<ItemBean> constellation;
    /**
     * 消息类型
     */
    private List<ItemBean> messageType;
    /**
     * 运维公司工作状态
     */
    private List<ItemBean> maintainCompanyStatus;
    /**
     * 账号辅助核算关联属性
     */
    private List<ItemBean> assistAccountRelatedProperty;
    /**
     * 活动状态 （业务字典：activityStatus）
     */
    private List<ItemBean> activityStatus;
    /**
     * 账户辅助核算
     */
    private List<ItemBean> assistAccountPro;
    /**
     * 支出、收入（+-）
     */
    private List<ItemBean> plusMinusSign;
    /**
     * 操作类型
     */
    private List<ItemBean> operateRecord;
    /**
     * 营收增长状态
     */
    private List<ItemBean> revenueGrowStatus;
    /**
     * 房间类型
     */
    private List<ItemBean> roomType;
    /**
     * Undescribed list. The bean keeps no link between this list and feeItemCategory, feeItemType
     * or the other feeItem lists; each is set and read on its own.
     */
    private List<ItemBean> feeItemBizType;
    /**
     * Holds ItemBean entries only. Nothing checks that dicKey or dicValue is non-null, so an entry
     * with both fields unset can sit in this list.
     */
    private List<ItemBean> activityFile;
    /**
     * Undescribed list, kept apart from checkoutType, checkoutCategory and checkoutRuleStatus. No
     * accessor copies data between them.
     */
    private List<ItemBean> qyCheckoutType;
    /**
     * Starts null and stays null until setActivityApplyUserChannel is called. Iterating
     * getActivityApplyUserChannel() on a fresh bean throws NullPointerException.
     */
    private List<ItemBean> activityApplyUserChannel;
    /**
     * The stored list is shared with whoever set it. Clearing the caller's original list also
     * empties what getModelIsShow returns.
     */
    private List<ItemBean> modelIsShow;
    /**
     * Undescribed list with a plain getter and setter. Replacing it through the setter drops the
     * old reference and does not merge its entries.
     */
    private List<ItemBean> modelType;
    /**
     * This field name starts with a capital letter, unlike most fields here. Its accessors are
     * getPerSonActivity and setPerSonActivity, from which JavaBeans introspection derives the
     * property name perSonActivity. A tool that binds by field name sees PerSonActivity instead.
     * The field, getter and setter must therefore be renamed together, or the two spellings drift
     * apart.
     */
    private List<ItemBean> PerSonActivity;
    /**
     * 费用类型
     */
    private List<ItemBean> feeType;
    /**
     * Kept separate from feeItemCategory. Setting one list never affects the other, even if both
     * are filled from similar data.
     */
    private List<ItemBean> feeItemCategoryCoupon;
    /**
     * Undescribed list. A null element inside the list is not rejected here, so code that reads
     * entries should expect that possibility if the source can produce it.
     */
    private List<ItemBean> activityApplyStatus;
    /**
     * 电子密码状态
     */
    private List<ItemBean> pwdStatus;
    /**
     * 费用类型-无现金
     */
    private List<ItemBean> feeTypeNoCash;
    /**
     * Starts null. Its getter returns the stored reference, so a caller that sorts the returned
     * list reorders it for every later reader of this bean.
     */
    private List<ItemBean> modelIsLogin;
    /**
     * 费用类型,(缴费详情)
     */
    private List<ItemBean> feeItemCategory;
    /**
     * 催收状态
     */
    private List<ItemBean> collectionStatus;
    /**
     * 凭证类型
     */
    private List<ItemBean> voucherWord;
    /**
     * One of only two fields whose getter never returns null. getBrandYiZhan substitutes a new
     * empty list when this field is null, but it does not store that list back here.
     */
    private List<ItemBean> brandYiZhan;
    /**
     * 运维公司人员类型
     */
    private List<ItemBean> maintainPersonType;
    /**
     * 分销状态
     */
    private List<ItemBean> channelMemberStatus;
    /**
     * status-字典
     */
    private List<ItemBean> status;
    /**
     * Undescribed list with no default value. The bean holds only what setOnlineChannels was last
     * given, or null.
     */
    private List<ItemBean> onlineChannels;
    /**
     * Undescribed list. As with every field, the declared type is the List interface, so any List
     * implementation may be stored; serializability then depends on the implementation chosen.
     */
    private List<ItemBean> costElement;
    /**
     * 性别
     */
    private List<ItemBean> gender;
    /**
     * 意见来源
     */
    private List<ItemBean> feedbackFromChannel;
    /**
     * Undescribed list, independent of refundStatus, refundBelongType and refundApplyType. No
     * method here reads two of them together.
     */
    private List<ItemBean> refundDetailDirection;
    /**
     * 账务凭证来源
     */
    private List<ItemBean> billSource;
    /**
     * 系统来源
     */
    private List<ItemBean> sourceSystem;
    /**
     * 退租退款状态
     */
    private List<ItemBean> refundStatus;
    /**
     * 维修定位
     */
    private List<ItemBean> maintainOrderRepairlocation;
    /**
     * Starts null and is replaced wholesale by setChannelStatus. There is no method that appends a
     * single entry.
     */
    private List<ItemBean> channelStatus;
    /**
     * 流程环节状态
     */
    private List<ItemBean> workflowStepStatus;
    /**
     * Undescribed list. The order of entries is whatever order the setter's argument had when it
     * was stored, and later changes to that argument still show through the getter.
     */
    private List<ItemBean> discountFileType;
    /**
     * VOUCHER_SUM_PARAM_RELATED_PROPERTY
     */
    private List<ItemBean> voucherSumParamRelatedProperty;
    /**
     * Kept apart from billFeeStatus, billSource and getinBillStatus. Each has its own accessor
     * pair and its own null state.
     */
    private List<ItemBean> billStatus;
    /**
     * 运维公司人员归属类型字典
     */
    private List<ItemBean> maintainPersonOwnEmp;
    /**
     * 是否是意向跟进
     */
    private List<ItemBean> intentionCallFlag;
    /**
     * 房间资源类型
     */
    private List<ItemBean> roomResourcesType;
    /**
     * Undescribed list whose name does not tie it to refundBelongType. The two are stored and
     * returned independently.
     */
    private List<ItemBean> belongType;
    /**
     * Undescribed list with the name ending in a digit, used as it stands by getFileExtend1 and
     * setFileExtend1.
     */
    private List<ItemBean> fileExtend1;
    /**
     * 财务项目
     */
    private List<ItemBean> financeProject;
    /**
     * 合同状态
     */
    private List<ItemBean> contractStatus;
    /**
     * Starts null. getCycleCalculationMethod performs no fallback, so an empty list and an unset
     * list are distinguishable: size 0 versus null.
     */
    private List<ItemBean> cycleCalculationMethod;
    /**
     * 密码类型
     */
    private List<ItemBean> pwdType;
    /**
     * 会员卡级别
     */
    private List<ItemBean> memberLevel;
    /**
     * 支付方式
     */
    private List<ItemBean> payMode;
    /**
     * 是否有效
     */
    private List<ItemBean> feedbackIsValid;
    /**
     * 现金流向
     */
    private List<ItemBean> cashFlow;
    /**
     * This field name starts with a capital letter, like PerSonActivity. The accessors
     * getReceiveShow and setReceiveShow yield the JavaBeans property name receiveShow, which
     * differs from the field name in its first letter.
     */
    private List<ItemBean> ReceiveShow;
    /**
     * 意向跟进类型
     */
    private List<ItemBean> intentionType;
    /**
     * Undescribed list, independent of maintainOrderAcceptResult and maintainOrderAcceptBear.
     * Setting one leaves the others untouched.
     */
    private List<ItemBean> maintainOrderAcceptType;
    /**
     * 维修人员状态
     */
    private List<ItemBean> maintainPersonStatus;
    /**
     * Starts null. Its getter hands back the shared reference, so entries added through
     * getCollectionObj().add(...) persist only once a list has been set.
     */
    private List<ItemBean> collectionObj;
    /**
     * 工单来源
     */
    private List<ItemBean> maintainOrderSource;
    /**
     * 水电表类型
     */
    private List<ItemBean> meterType;
    /**
     * 审核状态
     */
    private List<ItemBean> auditStatus;
    /**
     * 申请单类型
     */
    private List<ItemBean> refundApplyType;
    /**
     * 租赁状态-类型
     */
    private List<ItemBean> roomRentType;
    /**
     * Undescribed list, separate from suggestionType and complaintType. No accessor derives one
     * from another.
     */
    private List<ItemBean> feedbackType;
    /**
     * Undescribed list, kept apart from applyStatus and refundApplyType. Each keeps its own
     * entries.
     */
    private List<ItemBean> applyType;
    /**
     * 借贷方向
     */
    private List<ItemBean> loanDebitDirection;
    /**
     * 配置位置
     */
    private List<ItemBean> configLoation;
    /**
     * Starts null until setIncreasesType runs. No default list is created.
     */
    private List<ItemBean> increasesType;
    /**
     * 标签二级类型
     */
    private List<ItemBean> labelSecondType;
    /**
     * 预提方法
     */
    private List<ItemBean> prepareExtractMethod;
    /**
     * 计费方式单位
     */
    private List<ItemBean> feeItemChargeMethodUnit;
    /**
     * 项目品牌
     */
    private List<ItemBean> projectBrand;
    /**
     * 预约看房-备注
     */
    private List<ItemBean> reserveSeeHourseMark;
    /**
     * Kept apart from sourceSystem, billSource and the other source lists. Each has independent
     * contents and null state.
     */
    private List<ItemBean> source;
    /**
     * 催收交易状态
     */
    private List<ItemBean> collectionTransactionStatus;
    /**
     * 预约看房-入住时间
     */
    private List<ItemBean> reserveSeeHourseCheckIn;
    /**
     * 退租类型
     */
    private List<ItemBean> checkoutType;
    /**
     * 是否结婚
     */
    private List<ItemBean> isMarried;
    /**
     * 意见类型
     */
    private List<ItemBean> suggestionType;
    /**
     * 计费方式增值税类型
     */
    private List<ItemBean> feeItemInvoiceType;
    /**
     * 房间状态
     */
    private List<ItemBean> roomStatus;
    /**
     * 客户类型
     */
    private List<ItemBean> customerType;
    /**
     * 工单轮班
     */
    private List<ItemBean> maintainShiftHourType;
    /**
     * 投诉类型
     */
    private List<ItemBean> complaintType;
    /**
     * 权限-角色代码
     */
    private List<ItemBean> roleCode;
    /**
     * 消息接收范围
     */
    private List<ItemBean> messageReceivingRange;
    /**
     * 续约状态
     */
    private List<ItemBean> renewStatus;
    /**
     * 发票类型
     */
    private List<ItemBean> invoiceType;
    /**
     * 工单操作类型
     */
    private List<ItemBean> maintainOrderLogType;
    /**
     * 工单负责方
     */
    private List<ItemBean> maintainOrderAcceptBear;
    /**
     * 预算
     */
    private List<ItemBean> budget;
    /**
     * 活动状态
     */
    private List<ItemBean> activityStatusbyOld;
    /**
     * 凭证科目
     */
    private List<ItemBean> pzFeeItemType;
    /**
     * Undescribed list. It is stored by reference, so the caller that set it still controls its
     * contents.
     */
    private List<ItemBean> monthWriteOffProject;
    /**
     * Undescribed list, separate from shareBillStatus. A matching key in one says nothing about
     * the other.
     */
    private List<ItemBean> shareBillType;
    /**
     * 规则指标单位
     */
    private List<ItemBean> feeItemAttributeUnitName;
    /**
     * 入账-状态
     */
    private List<ItemBean> getinBillStatus;
    /**
     * Starts null. Like most fields, its getter returns null rather than an empty list when unset.
     */
    private List<ItemBean> reportStatus;
    /**
     * 意见的op状态
     */
    private List<ItemBean> feedbackOpStatus;
    /**
     * Kept apart from maintainCompanyStatus despite the similar name. The two have separate
     * accessor pairs and separate contents.
     */
    private List<ItemBean> mainsCompanyStatus;
    /**
     * 优惠减免月份
     */
    private List<ItemBean> discountMonth;
    /**
     * 工单区域
     */
    private List<ItemBean> maintainOrderArea;
    /**
     * 税率
     */
    private List<ItemBean> taxRate;
    /**
     * 费用子类型
     */
    private List<ItemBean> feeItemType;
    /**
     * 渠道人员角色
     */
    private List<ItemBean> channelMemberRole;
    /**
     * 银行账户
     */
    private List<ItemBean> bankAccountType;
    /**
     * 项目所在地
     */
    private List<ItemBean> projectArea;
    /**
     * 是否上架
     */
    private List<ItemBean> sellStatus;
    /**
     * 凭证借贷方向
     */
    private List<ItemBean> pzDirection;
    /**
     * 支付方式
     */
    private List<ItemBean> paymentMethod;
    /**
     * 通用状态
     */
    private List<ItemBean> commonStatus;
    /**
     * Undescribed list with a plain getter and setter. Entries with the same dicKey are not merged
     * or rejected.
     */
    private List<ItemBean> changeStatus;
    /**
     * Undescribed list, independent of messageUserType. Setting either leaves the other as it was.
     */
    private List<ItemBean> userType;
    /**
     * Undescribed list, used as named by getFeeItemCMCalcMethod and setFeeItemCMCalcMethod. It has
     * no link to feeItemChargeMethodUnit.
     */
    private List<ItemBean> feeItemCMCalcMethod;
    /**
     * 申请状态
     */
    private List<ItemBean> applyStatus;
    /**
     * 预约状态
     */
    private List<ItemBean> reserveStatus;
    /**
     * 账单费用状态
     */
    private List<ItemBean> billFeeStatus;
    /**
     * 接受状态
     */
    private List<ItemBean> acceptionStatus;
    /**
     * 预约来源
     */
    private List<ItemBean> reserveSource;
    /**
     * 微信消息模板类型
     */
    private List<ItemBean> WeChatMsgTempType;
    /**
     * 会计科目
     */
    private List<ItemBean> accountCategory;
    /**
     * 签约状态
     */
    private List<ItemBean> signStatus;
    /**
     * 锁类型
     */
    private List<ItemBean> lockType;
    /**
     * 结算方式
     */
    private List<ItemBean> settlementMethod;
    /**
     * 意见标签是否可用
     */
    private List<ItemBean> feedbackLabelIsEnable;
    /**
     * 评估类型
     */
    private List<ItemBean> evaluationType;
    /**
     * Starts null. Kept apart from customerType and customer, each of which is set on its own.
     */
    private List<ItemBean> customerStatus;
    /**
     * 消息提醒设置
     */
    private List<ItemBean> messageNotification;
    /**
     * Undescribed list that is stored and returned as given, with no copy or validation.
     */
    private List<ItemBean> simpleCircle;
    /**
     * Undescribed list, separate from projectPropertyType. The bean keeps the two in distinct
     * fields.
     */
    private List<ItemBean> propertyType;
    /**
     * 优惠类型
     */
    private List<ItemBean> discountType;
    /**
     * 预约看房-来源
     */
    private List<ItemBean> reserveSeeHourseSouce;
    /**
     * 权限类型
     */
    private List<ItemBean> perssionsType;
    /**
     * Starts null until setRenewApplyResult runs. Independent of renewStatus.
     */
    private List<ItemBean> renewApplyResult;
    /**
     * 分摊凭证状态
     */
    private List<ItemBean> shareBillStatus;
    /**
     * 凭证类型
     */
    private List<ItemBean> voucherType;
    /**
     * 证件类型
     */
    private List<ItemBean> cardType;
    /**
     * 项目性质
     */
    private List<ItemBean> projectPropertyType;
    /**
     * 预约看房-预算
     */
    private List<ItemBean> reserveSeeHourseBudget;
    /**
     * 消息状态
     */
    private List<ItemBean> messageStatus;
    /**
     * 无意向理由
     */
    private List<ItemBean> withoutIntentionReason;
    /**
     * Undescribed list, kept apart from roleCode. Each has its own accessor pair.
     */
    private List<ItemBean> roleSystem;
    /**
     * 凭证状态
     */
    private List<ItemBean> voucherStatus;
    /**
     * 退租类型
     */
    private List<ItemBean> checkoutCategory;
    /**
     * 文件类型
     */
    private List<ItemBean> channelFileType;
    /**
     * 入住状态
     */
    private List<ItemBean> checkInStatus;
    /**
     * 押金状态
     */
    private List<ItemBean> depositStatus;
    /**
     * 接单操作结果
     */
    private List<ItemBean> maintainOrderAcceptResult;
    /**
     * 房间展示状态
     */
    private List<ItemBean> roomShowStatus;
    /**
     * 工单物品
     */
    private List<ItemBean> maintainOrderGoods;
    /**
     * 发票状态
     */
    private List<ItemBean> invoiceStatus;
    /**
     * 押金类型
     */
    private List<ItemBean> depositType;
    /**
     * 意向跟进
     */
    private List<ItemBean> visitDealIntention;
    /**
     * Undescribed list that shares no state with customerType or customerStatus. Each getter
     * returns only its own field.
     */
    private List<ItemBean> customer;
    /**
     * 意向跟进
     */
    private List<ItemBean> followDealIntention;
    /**
     * 活动报名人数限制
     */
    private List<ItemBean> activityApplyNumLimit;
    /**
     * Starts null. This field and the next are the last lists declared; their accessor pairs close
     * the list of accessors below.
     */
    private List<ItemBean> topSearchActivity;
    /**
     * Undescribed list, separate from topSearchActivity. Setting one does not fill the other.
     */
    private List<ItemBean> topSearchProject;
    /**
     * Accessors follow the field order and share one shape. The getter returns the field reference
     * itself, so a caller that adds to or clears the returned list changes the list this bean
     * holds. It returns null when the list was never set.
     */
    public List<ItemBean> getApprovalWorkList() {
        return approvalWorkList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list are visible through getApprovalWorkList. Passing null puts the field back in its
     * initial unset state.
     */
    public void setApprovalWorkList(List<ItemBean> approvalWorkList) {
        this.approvalWorkList = approvalWorkList;
    }
    public List<ItemBean> getWorkOrderType() {
        return workOrderType;
    }
    public void setWorkOrderType(List<ItemBean> workOrderType) {
        this.workOrderType = workOrderType;
    }
    public List<ItemBean> getEducationType() {
        return educationType;
    }
    public void setEducationType(List<ItemBean> educationType) {
        this.educationType = educationType;
    }
    public List<ItemBean> getMaintainOrderApprovalResult() {
        return maintainOrderApprovalResult;
    }
    public void setMaintainOrderApprovalResult(List<ItemBean> maintainOrderApprovalResult) {
        this.maintainOrderApprovalResult = maintainOrderApprovalResult;
    }
    public List<ItemBean> getCheckInNumber() {
        return checkInNumber;
    }
    public void setCheckInNumber(List<ItemBean> checkInNumber) {
        this.checkInNumber = checkInNumber;
    }
    public List<ItemBean> getContractType() {
        return contractType;
    }
    public void setContractType(List<ItemBean> contractType) {
        this.contractType = contractType;
    }
    /**
     * For example, on a fresh bean getCustomerChannels().size() throws NullPointerException. After
     * setCustomerChannels(new ArrayList<>()) the same call returns 0.
     */
    public List<ItemBean> getCustomerChannels() {
        return customerChannels;
    }

    public void setCustomerChannels(List<ItemBean> customerChannels) {
        this.customerChannels = customerChannels;
    }
    public List<ItemBean> getActivityPicture() {
        return activityPicture;
    }
    public void setActivityPicture(List<ItemBean> activityPicture) {
        this.activityPicture = activityPicture;
    }
    public List<ItemBean> getRefundBelongType() {
        return refundBelongType;
    }
    public void setRefundBelongType(List<ItemBean> refundBelongType) {
        this.refundBelongType = refundBelongType;
    }
    public List<ItemBean> getReserveSeeHourseAboutToSee() {
        return reserveSeeHourseAboutToSee;
    }
    public void setReserveSeeHourseAboutToSee(List<ItemBean> reserveSeeHourseAboutToSee) {
        this.reserveSeeHourseAboutToSee = reserveSeeHourseAboutToSee;
    }
    /**
     * Returns exactly the list last passed to setMaintainOrderItemResult, with the same entries in
     * the same order, or null if none was passed.
     */
    public List<ItemBean> getMaintainOrderItemResult() {
        return maintainOrderItemResult;
    }
    public void setMaintainOrderItemResult(List<ItemBean> maintainOrderItemResult) {
        this.maintainOrderItemResult = maintainOrderItemResult;
    }
    public List<ItemBean> getMessageUserType() {
        return messageUserType;
    }
    public void setMessageUserType(List<ItemBean> messageUserType) {
        this.messageUserType = messageUserType;
    }
    public List<ItemBean> getPaymentCycleSetting() {
        return paymentCycleSetting;
    }
    public void setPaymentCycleSetting(List<ItemBean> paymentCycleSetting) {
        this.paymentCycleSetting = paymentCycleSetting;
    }
    public List<ItemBean> getCheckoutRuleStatus() {
        return checkoutRuleStatus;
    }
    public void setCheckoutRuleStatus(List<ItemBean> checkoutRuleStatus) {
        this.checkoutRuleStatus = checkoutRuleStatus;
    }
    public List<ItemBean> getVoucherSyncStaus() {
        return voucherSyncStaus;
    }
    public void setVoucherSyncStaus(List<ItemBean> voucherSyncStaus) {
        this.voucherSyncStaus = voucherSyncStaus;
    }
    public List<ItemBean> getDetailType() {
        return detailType;
    }
    public void setDetailType(List<ItemBean> detailType) {
        this.detailType = detailType;
    }
    public List<ItemBean> getProjectOpeningStatus() {
        return projectOpeningStatus;
    }
    public void setProjectOpeningStatus(List<ItemBean> projectOpeningStatus) {
        this.projectOpeningStatus = projectOpeningStatus;
    }
    public List<ItemBean> getMaintainOrderStatus() {
        return maintainOrderStatus;
    }
    public void setMaintainOrderStatus(List<ItemBean> maintainOrderStatus) {
        this.maintainOrderStatus = maintainOrderStatus;
    }
    public List<ItemBean> getConstellation() {
        return constellation;
    }

    public void setConstellation(List<ItemBean> constellation) {
        this.constellation = constellation;
    }
    public List<ItemBean> getMessageType() {
        return messageType;
    }
    public void setMessageType(List<ItemBean> messageType) {
        this.messageType = messageType;
    }
    public List<ItemBean> getMaintainCompanyStatus() {
        return maintainCompanyStatus;
    }
    public void setMaintainCompanyStatus(List<ItemBean> maintainCompanyStatus) {
        this.maintainCompanyStatus = maintainCompanyStatus;
    }
    public List<ItemBean> getAssistAccountRelatedProperty() {
        return assistAccountRelatedProperty;
    }
    public void setAssistAccountRelatedProperty(List<ItemBean> assistAccountRelatedProperty) {
        this.assistAccountRelatedProperty = assistAccountRelatedProperty;
    }
    /**
     * Reads activityStatus only. activityStatusbyOld carries the same field description but is a
     * separate list, so code must pick the accessor matching the list it was filled from.
     */
    public List<ItemBean> getActivityStatus() {
        return activityStatus;
    }
    public void setActivityStatus(List<ItemBean> activityStatus) {
        this.activityStatus = activityStatus;
    }
    public List<ItemBean> getAssistAccountPro() {
        return assistAccountPro;
    }
    public void setAssistAccountPro(List<ItemBean> assistAccountPro) {
        this.assistAccountPro = assistAccountPro;
    }
    public List<ItemBean> getPlusMinusSign() {
        return plusMinusSign;
    }
    public void setPlusMinusSign(List<ItemBean> plusMinusSign) {
        this.plusMinusSign = plusMinusSign;
    }
    public List<ItemBean> getOperateRecord() {
        return operateRecord;
    }
    public void setOperateRecord(List<ItemBean> operateRecord) {
        this.operateRecord = operateRecord;
    }
    public List<ItemBean> getRevenueGrowStatus() {
        return revenueGrowStatus;
    }
    public void setRevenueGrowStatus(List<ItemBean> revenueGrowStatus) {
        this.revenueGrowStatus = revenueGrowStatus;
    }
    public List<ItemBean> getRoomType() {
        return roomType;
    }
    public void setRoomType(List<ItemBean> roomType) {
        this.roomType = roomType;
    }
    public List<ItemBean> getFeeItemBizType() {
        return feeItemBizType;
    }
    public void setFeeItemBizType(List<ItemBean> feeItemBizType) {
        this.feeItemBizType = feeItemBizType;
    }
    public List<ItemBean> getActivityFile() {
        return activityFile;
    }
    public void setActivityFile(List<ItemBean> activityFile) {
        this.activityFile = activityFile;
    }
    public List<ItemBean> getQyCheckoutType() {
        return qyCheckoutType;
    }
    /**
     * Returns the stored reference. Two callers reading this bean receive the same list object, so
     * a modification by one is seen by the other.
     */
    public void setQyCheckoutType(List<ItemBean> qyCheckoutType) {
        this.qyCheckoutType = qyCheckoutType;
    }
    public List<ItemBean> getActivityApplyUserChannel() {
        return activityApplyUserChannel;
    }
    public void setActivityApplyUserChannel(List<ItemBean> activityApplyUserChannel) {
        this.activityApplyUserChannel = activityApplyUserChannel;
    }
    public List<ItemBean> getModelIsShow() {
        return modelIsShow;
    }
    public void setModelIsShow(List<ItemBean> modelIsShow) {
        this.modelIsShow = modelIsShow;
    }
    public List<ItemBean> getModelType() {
        return modelType;
    }
    public void setModelType(List<ItemBean> modelType) {
        this.modelType = modelType;
    }
    /**
     * Reads the capitalized field PerSonActivity. Bean-style tools know this property as
     * perSonActivity because the name comes from this getter.
     */
    public List<ItemBean> getPerSonActivity() {
        return PerSonActivity;
    }
    /**
     * Assigns without "this." because the parameter perSonActivity differs from the field
     * PerSonActivity in the case of its first letter, so they do not shadow each other. If the
     * parameter were renamed to match the field exactly, this line would assign the parameter to
     * itself and the field would never change.
     */
    public void setPerSonActivity(List<ItemBean> perSonActivity) {
        PerSonActivity = perSonActivity;
    }
    public List<ItemBean> getFeeType() {
        return feeType;
    }
    public void setFeeType(List<ItemBean> feeType) {
        this.feeType = feeType;
    }
    public List<ItemBean> getFeeItemCategoryCoupon() {
        return feeItemCategoryCoupon;
    }
    public void setFeeItemCategoryCoupon(List<ItemBean> feeItemCategoryCoupon) {
        this.feeItemCategoryCoupon = feeItemCategoryCoupon;
    }
    public List<ItemBean> getActivityApplyStatus() {
        return activityApplyStatus;
    }
    public void setActivityApplyStatus(List<ItemBean> activityApplyStatus) {
        this.activityApplyStatus = activityApplyStatus;
    }
    public List<ItemBean> getPwdStatus() {
        return pwdStatus;
    }
    public void setPwdStatus(List<ItemBean> pwdStatus) {
        this.pwdStatus = pwdStatus;
    }
    public List<ItemBean> getFeeTypeNoCash() {
        return feeTypeNoCash;
    }
    public void setFeeTypeNoCash(List<ItemBean> feeTypeNoCash) {
        this.feeTypeNoCash = feeTypeNoCash;
    }
    public List<ItemBean> getModelIsLogin() {
        return modelIsLogin;
    }
    public void setModelIsLogin(List<ItemBean> modelIsLogin) {
        this.modelIsLogin = modelIsLogin;
    }
    public List<ItemBean> getFeeItemCategory() {
        return feeItemCategory;
    }
    public void setFeeItemCategory(List<ItemBean> feeItemCategory) {
        this.feeItemCategory = feeItemCategory;
    }
    public List<ItemBean> getCollectionStatus() {
        return collectionStatus;
    }
    public void setCollectionStatus(List<ItemBean> collectionStatus) {
        this.collectionStatus = collectionStatus;
    }
    /**
     * Reads voucherWord, which has the same field description as voucherType. The two are stored
     * separately, and this getter never falls back to the other list.
     */
    public List<ItemBean> getVoucherWord() {
        return voucherWord;
    }
    public void setVoucherWord(List<ItemBean> voucherWord) {
        this.voucherWord = voucherWord;
    }
    /**
     * When the field is null, this builds a new empty ArrayList on every call and does not store
     * it. On an unset bean, getBrandYiZhan().add(item) therefore adds to a throwaway list, and a
     * second call returns another list of size 0. Callers that want to add entries must call
     * setBrandYiZhan first. Once a list is set, its stored reference is returned and additions
     * persist.
     */
    public List<ItemBean> getBrandYiZhan() {
        return brandYiZhan ==null ? new ArrayList<>() : brandYiZhan;
    }
    /**
     * Storing null is allowed and makes getBrandYiZhan fall back to fresh empty lists again.
     * Through the getter, callers cannot tell an unset list from an explicitly empty one.
     */
    public void setBrandYiZhan(List<ItemBean> brandYiZhan) {
        this.brandYiZhan = brandYiZhan;
    }
    public List<ItemBean> getMaintainPersonType() {
        return maintainPersonType;
    }
    public void setMaintainPersonType(List<ItemBean> maintainPersonType) {
        this.maintainPersonType = maintainPersonType;
    }
    public List<ItemBean> getChannelMemberStatus() {
        return channelMemberStatus;
    }
    public void setChannelMemberStatus(List<ItemBean> channelMemberStatus) {
        this.channelMemberStatus = channelMemberStatus;
    }
    /**
     * Returns the list stored under the broad name status. commonStatus, applyStatus and the other
     * status lists are separate fields and are never consulted here.
     */
    public List<ItemBean> getStatus() {
        return status;
    }
    public void setStatus(List<ItemBean> status) {
        this.status = status;
    }
    public List<ItemBean> getOnlineChannels() {
        return onlineChannels;
    }
    public void setOnlineChannels(List<ItemBean> onlineChannels) {
        this.onlineChannels = onlineChannels;
    }
    public List<ItemBean> getCostElement() {
        return costElement;
    }
    public void setCostElement(List<ItemBean> costElement) {
        this.costElement = costElement;
    }
    public List<ItemBean> getGender() {
        return gender;
    }
    public void setGender(List<ItemBean> gender) {
        this.gender = gender;
    }
    public List<ItemBean> getFeedbackFromChannel() {
        return feedbackFromChannel;
    }
    public void setFeedbackFromChannel(List<ItemBean> feedbackFromChannel) {
        this.feedbackFromChannel = feedbackFromChannel;
    }
    /**
     * Returns refundDetailDirection as stored. No other refund list is consulted or merged.
     */
    public List<ItemBean> getRefundDetailDirection() {
        return refundDetailDirection;
    }
    public void setRefundDetailDirection(List<ItemBean> refundDetailDirection) {
        this.refundDetailDirection = refundDetailDirection;
    }
    public List<ItemBean> getBillSource() {
        return billSource;
    }
    public void setBillSource(List<ItemBean> billSource) {
        this.billSource = billSource;
    }
    public List<ItemBean> getSourceSystem() {
        return sourceSystem;
    }
    public void setSourceSystem(List<ItemBean> sourceSystem) {
        this.sourceSystem = sourceSystem;
    }
    public List<ItemBean> getRefundStatus() {
        return refundStatus;
    }
    public void setRefundStatus(List<ItemBean> refundStatus) {
        this.refundStatus = refundStatus;
    }
    public List<ItemBean> getMaintainOrderRepairlocation() {
        return maintainOrderRepairlocation;
    }
    public void setMaintainOrderRepairlocation(List<ItemBean> maintainOrderRepairlocation) {
        this.maintainOrderRepairlocation = maintainOrderRepairlocation;
    }
    public List<ItemBean> getChannelStatus() {
        return channelStatus;
    }
    public void setChannelStatus(List<ItemBean> channelStatus) {
        this.channelStatus = channelStatus;
    }
    public List<ItemBean> getWorkflowStepStatus() {
        return workflowStepStatus;
    }
    public void setWorkflowStepStatus(List<ItemBean> workflowStepStatus) {
        this.workflowStepStatus = workflowStepStatus;
    }
    public List<ItemBean> getDiscountFileType() {
        return discountFileType;
    }
    public void setDiscountFileType(List<ItemBean> discountFileType) {
        this.discountFileType = discountFileType;
    }
    public List<ItemBean> getVoucherSumParamRelatedProperty() {
        return voucherSumParamRelatedProperty;
    }
    public void setVoucherSumParamRelatedProperty(List<ItemBean> voucherSumParamRelatedProperty) {
        this.voucherSumParamRelatedProperty = voucherSumParamRelatedProperty;
    }
    public List<ItemBean> getBillStatus() {
        return billStatus;
    }
    public void setBillStatus(List<ItemBean> billStatus) {
        this.billStatus = billStatus;
    }
    public List<ItemBean> getMaintainPersonOwnEmp() {
        return maintainPersonOwnEmp;
    }
    public void setMaintainPersonOwnEmp(List<ItemBean> maintainPersonOwnEmp) {
        this.maintainPersonOwnEmp = maintainPersonOwnEmp;
    }
    public List<ItemBean> getIntentionCallFlag() {
        return intentionCallFlag;
    }
    public void setIntentionCallFlag(List<ItemBean> intentionCallFlag) {
        this.intentionCallFlag = intentionCallFlag;
    }
    public List<ItemBean> getRoomResourcesType() {
        return roomResourcesType;
    }
    public void setRoomResourcesType(List<ItemBean> roomResourcesType) {
        this.roomResourcesType = roomResourcesType;
    }
    public List<ItemBean> getBelongType() {
        return belongType;
    }
    public void setBelongType(List<ItemBean> belongType) {
        this.belongType = belongType;
    }
    /**
     * Name used exactly as declared, including the trailing digit. Renaming the field means
     * renaming both accessors to keep the property name consistent.
     */
    public List<ItemBean> getFileExtend1() {
        return fileExtend1;
    }
    public void setFileExtend1(List<ItemBean> fileExtend1) {
        this.fileExtend1 = fileExtend1;
    }
    public List<ItemBean> getFinanceProject() {
        return financeProject;
    }
    public void setFinanceProject(List<ItemBean> financeProject) {
        this.financeProject = financeProject;
    }
    public List<ItemBean> getContractStatus() {
        return contractStatus;
    }
    public void setContractStatus(List<ItemBean> contractStatus) {
        this.contractStatus = contractStatus;
    }
    public List<ItemBean> getCycleCalculationMethod() {
        return cycleCalculationMethod;
    }
    public void setCycleCalculationMethod(List<ItemBean> cycleCalculationMethod) {
        this.cycleCalculationMethod = cycleCalculationMethod;
    }
    public List<ItemBean> getPwdType() {
        return pwdType;
    }
    public void setPwdType(List<ItemBean> pwdType) {
        this.pwdType = pwdType;
    }
    public List<ItemBean> getMemberLevel() {
        return memberLevel;
    }
    public void setMemberLevel(List<ItemBean> memberLevel) {
        this.memberLevel = memberLevel;
    }
    /**
     * Reads payMode only. paymentMethod has the same field description but is a different list,
     * and nothing keeps the two in step.
     */
    public List<ItemBean> getPayMode() {
        return payMode;
    }
    public void setPayMode(List<ItemBean> payMode) {
        this.payMode = payMode;
    }
    public List<ItemBean> getFeedbackIsValid() {
        return feedbackIsValid;
    }
    public void setFeedbackIsValid(List<ItemBean> feedbackIsValid) {
        this.feedbackIsValid = feedbackIsValid;
    }
    public List<ItemBean> getCashFlow() {
        return cashFlow;
    }
    public void setCashFlow(List<ItemBean> cashFlow) {
        this.cashFlow = cashFlow;
    }
    /**
     * Returns the capitalized field ReceiveShow. The property name derived from this getter is
     * receiveShow.
     */
    public List<ItemBean> getReceiveShow() {
        return ReceiveShow;
    }
    /**
     * Works without "this." for the same reason as setPerSonActivity: the parameter receiveShow
     * differs from the field ReceiveShow only in the case of its first letter. Making the names
     * identical would turn this into a self-assignment that leaves the field unchanged.
     */
    public void setReceiveShow(List<ItemBean> receiveShow) {
        ReceiveShow = receiveShow;
    }
    public List<ItemBean> getIntentionType() {
        return intentionType;
    }
    public void setIntentionType(List<ItemBean> intentionType) {
        this.intentionType = intentionType;
    }
    public List<ItemBean> getMaintainOrderAcceptType() {
        return maintainOrderAcceptType;
    }
    public void setMaintainOrderAcceptType(List<ItemBean> maintainOrderAcceptType) {
        this.maintainOrderAcceptType = maintainOrderAcceptType;
    }
    public List<ItemBean> getMaintainPersonStatus() {
        return maintainPersonStatus;
    }
    public void setMaintainPersonStatus(List<ItemBean> maintainPersonStatus) {
        this.maintainPersonStatus = maintainPersonStatus;
    }
    public List<ItemBean> getCollectionObj() {
        return collectionObj;
    }
    public void setCollectionObj(List<ItemBean> collectionObj) {
        this.collectionObj = collectionObj;
    }
    public List<ItemBean> getMaintainOrderSource() {
        return maintainOrderSource;
    }
    public void setMaintainOrderSource(List<ItemBean> maintainOrderSource) {
        this.maintainOrderSource = maintainOrderSource;
    }
    public List<ItemBean> getMeterType() {
        return meterType;
    }
    public void setMeterType(List<ItemBean> meterType) {
        this.meterType = meterType;
    }
    public List<ItemBean> getAuditStatus() {
        return auditStatus;
    }
    public void setAuditStatus(List<ItemBean> auditStatus) {
        this.auditStatus = auditStatus;
    }
    public List<ItemBean> getRefundApplyType() {
        return refundApplyType;
    }
    public void setRefundApplyType(List<ItemBean> refundApplyType) {
        this.refundApplyType = refundApplyType;
    }
    public List<ItemBean> getRoomRentType() {
        return roomRentType;
    }
    public void setRoomRentType(List<ItemBean> roomRentType) {
        this.roomRentType = roomRentType;
    }
    public List<ItemBean> getFeedbackType() {
        return feedbackType;
    }
    public void setFeedbackType(List<ItemBean> feedbackType) {
        this.feedbackType = feedbackType;
    }
    /**
     * Returns applyType. applyStatus is a separate list and is not touched.
     */
    public List<ItemBean> getApplyType() {
        return applyType;
    }
    public void setApplyType(List<ItemBean> applyType) {
        this.applyType = applyType;
    }
    public List<ItemBean> getLoanDebitDirection() {
        return loanDebitDirection;
    }
    public void setLoanDebitDirection(List<ItemBean> loanDebitDirection) {
        this.loanDebitDirection = loanDebitDirection;
    }
    public List<ItemBean> getConfigLoation() {
        return configLoation;
    }
    public void setConfigLoation(List<ItemBean> configLoation) {
        this.configLoation = configLoation;
    }
    public List<ItemBean> getIncreasesType() {
        return increasesType;
    }
    public void setIncreasesType(List<ItemBean> increasesType) {
        this.increasesType = increasesType;
    }
    public List<ItemBean> getLabelSecondType() {
        return labelSecondType;
    }
    public void setLabelSecondType(List<ItemBean> labelSecondType) {
        this.labelSecondType = labelSecondType;
    }
    public List<ItemBean> getPrepareExtractMethod() {
        return prepareExtractMethod;
    }
    public void setPrepareExtractMethod(List<ItemBean> prepareExtractMethod) {
        this.prepareExtractMethod = prepareExtractMethod;
    }
    public List<ItemBean> getFeeItemChargeMethodUnit() {
        return feeItemChargeMethodUnit;
    }
    public void setFeeItemChargeMethodUnit(List<ItemBean> feeItemChargeMethodUnit) {
        this.feeItemChargeMethodUnit = feeItemChargeMethodUnit;
    }
    public List<ItemBean> getProjectBrand() {
        return projectBrand;
    }
    public void setProjectBrand(List<ItemBean> projectBrand) {
        this.projectBrand = projectBrand;
    }
    public List<ItemBean> getReserveSeeHourseMark() {
        return reserveSeeHourseMark;
    }
    public void setReserveSeeHourseMark(List<ItemBean> reserveSeeHourseMark) {
        this.reserveSeeHourseMark = reserveSeeHourseMark;
    }
    /**
     * Returns the list with its entries in the order they were stored. This class never sorts,
     * filters or merges source with sourceSystem or any other list.
     */
    public List<ItemBean> getSource() {
        return source;
    }
    public void setSource(List<ItemBean> source) {
        this.source = source;
    }
    public List<ItemBean> getCollectionTransactionStatus() {
        return collectionTransactionStatus;
    }
    public void setCollectionTransactionStatus(List<ItemBean> collectionTransactionStatus) {
        this.collectionTransactionStatus = collectionTransactionStatus;
    }
    public List<ItemBean> getReserveSeeHourseCheckIn() {
        return reserveSeeHourseCheckIn;
    }
    public void setReserveSeeHourseCheckIn(List<ItemBean> reserveSeeHourseCheckIn) {
        this.reserveSeeHourseCheckIn = reserveSeeHourseCheckIn;
    }
    /**
     * Reads checkoutType. checkoutCategory has the same field description but is stored
     * separately, so filling one leaves the other null.
     */
    public List<ItemBean> getCheckoutType() {
        return checkoutType;
    }
    public void setCheckoutType(List<ItemBean> checkoutType) {
        this.checkoutType = checkoutType;
    }
    public List<ItemBean> getIsMarried() {
        return isMarried;
    }
    public void setIsMarried(List<ItemBean> isMarried) {
        this.isMarried = isMarried;
    }
    public List<ItemBean> getSuggestionType() {
        return suggestionType;
    }
    public void setSuggestionType(List<ItemBean> suggestionType) {
        this.suggestionType = suggestionType;
    }
    public List<ItemBean> getFeeItemInvoiceType() {
        return feeItemInvoiceType;
    }
    public void setFeeItemInvoiceType(List<ItemBean> feeItemInvoiceType) {
        this.feeItemInvoiceType = feeItemInvoiceType;
    }
    public List<ItemBean> getRoomStatus() {
        return roomStatus;
    }
    public void setRoomStatus(List<ItemBean> roomStatus) {
        this.roomStatus = roomStatus;
    }
    public List<ItemBean> getCustomerType() {
        return customerType;
    }
    public void setCustomerType(List<ItemBean> customerType) {
        this.customerType = customerType;
    }
    public List<ItemBean> getMaintainShiftHourType() {
        return maintainShiftHourType;
    }
    public void setMaintainShiftHourType(List<ItemBean> maintainShiftHourType) {
        this.maintainShiftHourType = maintainShiftHourType;
    }
    public List<ItemBean> getComplaintType() {
        return complaintType;
    }
    public void setComplaintType(List<ItemBean> complaintType) {
        this.complaintType = complaintType;
    }
    /**
     * Returns roleCode as stored. roleSystem and perssionsType are independent lists with their
     * own accessors.
     */
    public List<ItemBean> getRoleCode() {
        return roleCode;
    }
    public void setRoleCode(List<ItemBean> roleCode) {
        this.roleCode = roleCode;
    }
    public List<ItemBean> getMessageReceivingRange() {
        return messageReceivingRange;
    }
    public void setMessageReceivingRange(List<ItemBean> messageReceivingRange) {
        this.messageReceivingRange = messageReceivingRange;
    }
    public List<ItemBean> getRenewStatus() {
        return renewStatus;
    }
    public void setRenewStatus(List<ItemBean> renewStatus) {
        this.renewStatus = renewStatus;
    }
    public List<ItemBean> getInvoiceType() {
        return invoiceType;
    }
    public void setInvoiceType(List<ItemBean> invoiceType) {
        this.invoiceType = invoiceType;
    }
    public List<ItemBean> getMaintainOrderLogType() {
        return maintainOrderLogType;
    }
    public void setMaintainOrderLogType(List<ItemBean> maintainOrderLogType) {
        this.maintainOrderLogType = maintainOrderLogType;
    }
    public List<ItemBean> getMaintainOrderAcceptBear() {
        return maintainOrderAcceptBear;
    }
    public void setMaintainOrderAcceptBear(List<ItemBean> maintainOrderAcceptBear) {
        this.maintainOrderAcceptBear = maintainOrderAcceptBear;
    }
    public List<ItemBean> getBudget() {
        return budget;
    }
    public void setBudget(List<ItemBean> budget) {
        this.budget = budget;
    }
    public List<ItemBean> getActivityStatusbyOld() {
        return activityStatusbyOld;
    }
    public void setActivityStatusbyOld(List<ItemBean> activityStatusbyOld) {
        this.activityStatusbyOld = activityStatusbyOld;
    }
    public List<ItemBean> getPzFeeItemType() {
        return pzFeeItemType;
    }
    public void setPzFeeItemType(List<ItemBean> pzFeeItemType) {
        this.pzFeeItemType = pzFeeItemType;
    }
    public List<ItemBean> getMonthWriteOffProject() {
        return monthWriteOffProject;
    }
    public void setMonthWriteOffProject(List<ItemBean> monthWriteOffProject) {
        this.monthWriteOffProject = monthWriteOffProject;
    }
    public List<ItemBean> getShareBillType() {
        return shareBillType;
    }
    public void setShareBillType(List<ItemBean> shareBillType) {
        this.shareBillType = shareBillType;
    }
    public List<ItemBean> getFeeItemAttributeUnitName() {
        return feeItemAttributeUnitName;
    }
    public void setFeeItemAttributeUnitName(List<ItemBean> feeItemAttributeUnitName) {
        this.feeItemAttributeUnitName = feeItemAttributeUnitName;
    }
    /**
     * The getter name is the get prefix added to the field getinBillStatus with its first letter
     * capitalized. Bean-style tools therefore see a property named getinBillStatus.
     */
    public List<ItemBean> getGetinBillStatus() {
        return getinBillStatus;
    }
    public void setGetinBillStatus(List<ItemBean> getinBillStatus) {
        this.getinBillStatus = getinBillStatus;
    }
    public List<ItemBean> getReportStatus() {
        return reportStatus;
    }
    public void setReportStatus(List<ItemBean> reportStatus) {
        this.reportStatus = reportStatus;
    }
    public List<ItemBean> getFeedbackOpStatus() {
        return feedbackOpStatus;
    }
    public void setFeedbackOpStatus(List<ItemBean> feedbackOpStatus) {
        this.feedbackOpStatus = feedbackOpStatus;
    }
    public List<ItemBean> getMainsCompanyStatus() {
        return mainsCompanyStatus;
    }
    public void setMainsCompanyStatus(List<ItemBean> mainsCompanyStatus) {
        this.mainsCompanyStatus = mainsCompanyStatus;
    }
    public List<ItemBean> getDiscountMonth() {
        return discountMonth;
    }
    public void setDiscountMonth(List<ItemBean> discountMonth) {
        this.discountMonth = discountMonth;
    }
    public List<ItemBean> getMaintainOrderArea() {
        return maintainOrderArea;
    }
    public void setMaintainOrderArea(List<ItemBean> maintainOrderArea) {
        this.maintainOrderArea = maintainOrderArea;
    }
    public List<ItemBean> getTaxRate() {
        return taxRate;
    }
    public void setTaxRate(List<ItemBean> taxRate) {
        this.taxRate = taxRate;
    }
    public List<ItemBean> getFeeItemType() {
        return feeItemType;
    }
    public void setFeeItemType(List<ItemBean> feeItemType) {
        this.feeItemType = feeItemType;
    }
    public List<ItemBean> getChannelMemberRole() {
        return channelMemberRole;
    }
    public void setChannelMemberRole(List<ItemBean> channelMemberRole) {
        this.channelMemberRole = channelMemberRole;
    }
    public List<ItemBean> getBankAccountType() {
        return bankAccountType;
    }
    public void setBankAccountType(List<ItemBean> bankAccountType) {
        this.bankAccountType = bankAccountType;
    }
    public List<ItemBean> getProjectArea() {
        return projectArea;
    }
    public void setProjectArea(List<ItemBean> projectArea) {
        this.projectArea = projectArea;
    }
    public List<ItemBean> getSellStatus() {
        return sellStatus;
    }
    public void setSellStatus(List<ItemBean> sellStatus) {
        this.sellStatus = sellStatus;
    }
    public List<ItemBean> getPzDirection() {
        return pzDirection;
    }
    public void setPzDirection(List<ItemBean> pzDirection) {
        this.pzDirection = pzDirection;
    }
    /**
     * Reads paymentMethod only. It is not a fallback for payMode or the reverse, despite the
     * shared field description.
     */
    public List<ItemBean> getPaymentMethod() {
        return paymentMethod;
    }
    public void setPaymentMethod(List<ItemBean> paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
    public List<ItemBean> getCommonStatus() {
        return commonStatus;
    }
    public void setCommonStatus(List<ItemBean> commonStatus) {
        this.commonStatus = commonStatus;
    }
    public List<ItemBean> getChangeStatus() {
        return changeStatus;
    }
    public void setChangeStatus(List<ItemBean> changeStatus) {
        this.changeStatus = changeStatus;
    }
    /**
     * Returns userType, separate from messageUserType and customerType.
     */
    public List<ItemBean> getUserType() {
        return userType;
    }
    public void setUserType(List<ItemBean> userType) {
        this.userType = userType;
    }
    public List<ItemBean> getFeeItemCMCalcMethod() {
        return feeItemCMCalcMethod;
    }
    public void setFeeItemCMCalcMethod(List<ItemBean> feeItemCMCalcMethod) {
        this.feeItemCMCalcMethod = feeItemCMCalcMethod;
    }
    public List<ItemBean> getApplyStatus() {
        return applyStatus;
    }
    public void setApplyStatus(List<ItemBean> applyStatus) {
        this.applyStatus = applyStatus;
    }
    public List<ItemBean> getReserveStatus() {
        return reserveStatus;
    }
    public void setReserveStatus(List<ItemBean> reserveStatus) {
        this.reserveStatus = reserveStatus;
    }
    public List<ItemBean> getBillFeeStatus() {
        return billFeeStatus;
    }
    public void setBillFeeStatus(List<ItemBean> billFeeStatus) {
        this.billFeeStatus = billFeeStatus;
    }
    public List<ItemBean> getAcceptionStatus() {
        return acceptionStatus;
    }
    public void setAcceptionStatus(List<ItemBean> acceptionStatus) {
        this.acceptionStatus = acceptionStatus;
    }
    public List<ItemBean> getReserveSource() {
        return reserveSource;
    }
    public void setReserveSource(List<ItemBean> reserveSource) {
        this.reserveSource = reserveSource;
    }
    /**
     * Reads the capitalized field WeChatMsgTempType. The property derived from this getter is
     * named weChatMsgTempType.
     */
    public List<ItemBean> getWeChatMsgTempType() {
        return WeChatMsgTempType;
    }
    /**
     * Assigns without "this." because the parameter weChatMsgTempType and the field
     * WeChatMsgTempType differ in the case of their first letter. A parameter spelled exactly like
     * the field would shadow it and leave the field unchanged.
     */
    public void setWeChatMsgTempType(List<ItemBean> weChatMsgTempType) {
        WeChatMsgTempType = weChatMsgTempType;
    }
    public List<ItemBean> getAccountCategory() {
        return accountCategory;
    }
    public void setAccountCategory(List<ItemBean> accountCategory) {
        this.accountCategory = accountCategory;
    }
    public List<ItemBean> getSignStatus() {
        return signStatus;
    }
    public void setSignStatus(List<ItemBean> signStatus) {
        this.signStatus = signStatus;
    }
    public List<ItemBean> getLockType() {
        return lockType;
    }
    public void setLockType(List<ItemBean> lockType) {
        this.lockType = lockType;
    }
    public List<ItemBean> getSettlementMethod() {
        return settlementMethod;
    }
    public void setSettlementMethod(List<ItemBean> settlementMethod) {
        this.settlementMethod = settlementMethod;
    }
    public List<ItemBean> getFeedbackLabelIsEnable() {
        return feedbackLabelIsEnable;
    }
    public void setFeedbackLabelIsEnable(List<ItemBean> feedbackLabelIsEnable) {
        this.feedbackLabelIsEnable = feedbackLabelIsEnable;
    }
    public List<ItemBean> getEvaluationType() {
        return evaluationType;
    }
    public void setEvaluationType(List<ItemBean> evaluationType) {
        this.evaluationType = evaluationType;
    }
    public List<ItemBean> getCustomerStatus() {
        return customerStatus;
    }
    public void setCustomerStatus(List<ItemBean> customerStatus) {
        this.customerStatus = customerStatus;
    }
    public List<ItemBean> getMessageNotification() {
        return messageNotification;
    }
    public void setMessageNotification(List<ItemBean> messageNotification) {
        this.messageNotification = messageNotification;
    }
    /**
     * Returns the stored list or null. No default applies here.
     */
    public List<ItemBean> getSimpleCircle() {
        return simpleCircle;
    }
    public void setSimpleCircle(List<ItemBean> simpleCircle) {
        this.simpleCircle = simpleCircle;
    }
    public List<ItemBean> getPropertyType() {
        return propertyType;
    }
    public void setPropertyType(List<ItemBean> propertyType) {
        this.propertyType = propertyType;
    }
    public List<ItemBean> getDiscountType() {
        return discountType;
    }
    public void setDiscountType(List<ItemBean> discountType) {
        this.discountType = discountType;
    }
    public List<ItemBean> getReserveSeeHourseSouce() {
        return reserveSeeHourseSouce;
    }
    public void setReserveSeeHourseSouce(List<ItemBean> reserveSeeHourseSouce) {
        this.reserveSeeHourseSouce = reserveSeeHourseSouce;
    }
    public List<ItemBean> getPerssionsType() {
        return perssionsType;
    }
    public void setPerssionsType(List<ItemBean> perssionsType) {
        this.perssionsType = perssionsType;
    }
    public List<ItemBean> getRenewApplyResult() {
        return renewApplyResult;
    }
    public void setRenewApplyResult(List<ItemBean> renewApplyResult) {
        this.renewApplyResult = renewApplyResult;
    }
    public List<ItemBean> getShareBillStatus() {
        return shareBillStatus;
    }
    public void setShareBillStatus(List<ItemBean> shareBillStatus) {
        this.shareBillStatus = shareBillStatus;
    }
    /**
     * Reads voucherType. voucherWord shares its field description but is a separate list with
     * separate contents.
     */
    public List<ItemBean> getVoucherType() {
        return voucherType;
    }
    public void setVoucherType(List<ItemBean> voucherType) {
        this.voucherType = voucherType;
    }
    public List<ItemBean> getCardType() {
        return cardType;
    }
    public void setCardType(List<ItemBean> cardType) {
        this.cardType = cardType;
    }
    public List<ItemBean> getProjectPropertyType() {
        return projectPropertyType;
    }
    public void setProjectPropertyType(List<ItemBean> projectPropertyType) {
        this.projectPropertyType = projectPropertyType;
    }
    public List<ItemBean> getReserveSeeHourseBudget() {
        return reserveSeeHourseBudget;
    }
    public void setReserveSeeHourseBudget(List<ItemBean> reserveSeeHourseBudget) {
        this.reserveSeeHourseBudget = reserveSeeHourseBudget;
    }
    public List<ItemBean> getMessageStatus() {
        return messageStatus;
    }
    public void setMessageStatus(List<ItemBean> messageStatus) {
        this.messageStatus = messageStatus;
    }
    public List<ItemBean> getWithoutIntentionReason() {
        return withoutIntentionReason;
    }
    public void setWithoutIntentionReason(List<ItemBean> withoutIntentionReason) {
        this.withoutIntentionReason = withoutIntentionReason;
    }
    /**
     * Returns roleSystem, kept apart from roleCode.
     */
    public List<ItemBean> getRoleSystem() {
        return roleSystem;
    }
    public void setRoleSystem(List<ItemBean> roleSystem) {
        this.roleSystem = roleSystem;
    }
    public List<ItemBean> getVoucherStatus() {
        return voucherStatus;
    }
    public void setVoucherStatus(List<ItemBean> voucherStatus) {
        this.voucherStatus = voucherStatus;
    }
    /**
     * Reads checkoutCategory. It is independent of checkoutType even though both fields carry the
     * same description.
     */
    public List<ItemBean> getCheckoutCategory() {
        return checkoutCategory;
    }
    public void setCheckoutCategory(List<ItemBean> checkoutCategory) {
        this.checkoutCategory = checkoutCategory;
    }
    public List<ItemBean> getChannelFileType() {
        return channelFileType;
    }
    public void setChannelFileType(List<ItemBean> channelFileType) {
        this.channelFileType = channelFileType;
    }
    public List<ItemBean> getCheckInStatus() {
        return checkInStatus;
    }
    public void setCheckInStatus(List<ItemBean> checkInStatus) {
        this.checkInStatus = checkInStatus;
    }
    public List<ItemBean> getDepositStatus() {
        return depositStatus;
    }
    public void setDepositStatus(List<ItemBean> depositStatus) {
        this.depositStatus = depositStatus;
    }
    public List<ItemBean> getMaintainOrderAcceptResult() {
        return maintainOrderAcceptResult;
    }
    public void setMaintainOrderAcceptResult(List<ItemBean> maintainOrderAcceptResult) {
        this.maintainOrderAcceptResult = maintainOrderAcceptResult;
    }
    public List<ItemBean> getRoomShowStatus() {
        return roomShowStatus;
    }
    public void setRoomShowStatus(List<ItemBean> roomShowStatus) {
        this.roomShowStatus = roomShowStatus;
    }
    public List<ItemBean> getMaintainOrderGoods() {
        return maintainOrderGoods;
    }
    public void setMaintainOrderGoods(List<ItemBean> maintainOrderGoods) {
        this.maintainOrderGoods = maintainOrderGoods;
    }
    public List<ItemBean> getInvoiceStatus() {
        return invoiceStatus;
    }
    public void setInvoiceStatus(List<ItemBean> invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }
    public List<ItemBean> getDepositType() {
        return depositType;
    }
    public void setDepositType(List<ItemBean> depositType) {
        this.depositType = depositType;
    }
    /**
     * Reads visitDealIntention. followDealIntention has the same field description but holds its
     * own list, so the two can differ or one can be null.
     */
    public List<ItemBean> getVisitDealIntention() {
        return visitDealIntention;
    }
    public void setVisitDealIntention(List<ItemBean> visitDealIntention) {
        this.visitDealIntention = visitDealIntention;
    }
    /**
     * Returns customer, independent of customerType and customerStatus.
     */
    public List<ItemBean> getCustomer() {
        return customer;
    }
    public void setCustomer(List<ItemBean> customer) {
        this.customer = customer;
    }
    /**
     * Reads followDealIntention only. It never falls back to visitDealIntention.
     */
    public List<ItemBean> getFollowDealIntention() {
        return followDealIntention;
    }
    public void setFollowDealIntention(List<ItemBean> followDealIntention) {
        this.followDealIntention = followDealIntention;
    }
    /**
     * Same fallback as getBrandYiZhan. A null field yields a new unstored empty ArrayList on each
     * call, so items added to that result are lost. Call setActivityApplyNumLimit with a real list
     * before adding entries.
     */
    public List<ItemBean> getActivityApplyNumLimit() {
        return activityApplyNumLimit ==null ? new ArrayList<>() : activityApplyNumLimit;
    }
    /**
     * Null may be stored here, after which getActivityApplyNumLimit returns fresh empty lists
     * again rather than null.
     */
    public void setActivityApplyNumLimit(List<ItemBean> activityApplyNumLimit) {
        this.activityApplyNumLimit = activityApplyNumLimit;
    }
    public List<ItemBean> getTopSearchActivity() {
        return topSearchActivity;
    }

    public void setTopSearchActivity(List<ItemBean> topSearchActivity) {
        this.topSearchActivity = topSearchActivity;
    }
    /**
     * Last list accessor. It returns topSearchProject as stored, or null if unset, and is
     * independent of topSearchActivity.
     */
    public List<ItemBean> getTopSearchProject() {
        return topSearchProject;
    }

    /**
     * Stores the reference as given. Lists built elsewhere and passed here remain shared with
     * their builder.
     */
    public void setTopSearchProject(List<ItemBean> topSearchProject) {
        this.topSearchProject = topSearchProject;
    }
    /**
     * Static so an entry can be created and serialized without an outer instance, written as new
     * KeyListBean.ItemBean(). It implements Serializable because the outer lists serialize their
     * elements, and like the outer type it declares no serialVersionUID. It overrides neither
     * equals nor hashCode, so two entries with the same key and value are still unequal.
     * List.contains or indexOf with a freshly built entry finds nothing; lookups must compare
     * getDicKey() values instead.
     */
    public static class ItemBean implements Serializable{
        /**
         * Key half of the pair. It is null until setDicKey runs, and nothing prevents two entries
         * in the same list from carrying the same key.
         */
        private String dicKey;
        /**
         * Value half of the pair, tied to dicKey only by living in the same object. The bean keeps
         * no key-to-value map, so finding the value for a key means scanning a list.
         */
        private String dicValue;

        /**
         * Returns null for an entry whose key was never set. Comparing with
         * key.equals(item.getDicKey()), where key is non-null, avoids a NullPointerException in
         * that case.
         */
        public String getDicKey() {
            return dicKey;
        }

        /**
         * Accepts any string, including null or empty, with no trimming. Changing the key of an
         * entry already in a list changes what later scans of that list will match.
         */
        public void setDicKey(String dicKey) {
            this.dicKey = dicKey;
        }

        /**
         * Returns the stored value string unchanged, or null if setDicValue never ran.
         */
        public String getDicValue() {
            return dicValue;
        }

        /**
         * Overwrites the value in place. Because lists hold references to entries, the new value
         * shows through every list that shares this entry object.
         */
        public void setDicValue(String dicValue) {
            this.dicValue = dicValue;
        }
    }
}
