/*
 * Holds one course or live-session record as a mutable bean on top of the fields inherited from
 * ZBKPublic. Each field is private and reached only through its own getter and setter pair, with
 * no checks, defaults or derived values in between. The trailing notes on the fields quote sample
 * JSON values, so each field name mirrors a key in that payload, and renaming a field can break
 * that match. The int counters and flags read 0 when never set, while the Integer, Long, String
 * and List fields read null.
 */
package com.weldenia.common.bean.team;

import com.weldenia.common.bean.app.ZBKPublic;

import java.util.List;

/**
 * Instances are filled one field at a time through the setters, and nothing is validated or
 * normalized, so whatever value a setter receives is exactly what its getter later returns.
 */
public class ZhiBoKe extends ZBKPublic {//进场
   private String stockTeamName;//":"sotck333333",股票群名字
   private String stockTeamObjectId;//":"12EHHsG3",股票群的id
   private String stockTeamTeacherName;//":"sotck333333",老师名字

   /**
    * Kept apart from hallObjectId: this id names the item now playing and that one names the
    * course, so swapping them points a caller at the wrong record.
    */
   private String objectId;//":"iqavlyBW",//正在播放id
   private String essTitle;//":"测试字段",//主题
   private String essImage;//图片
   /**
    * Held as a String even though its sample value is a JSON boolean, so callers read text such as
    * "false" here rather than testing a boolean.
    */
   private String isEss;//":false,//是否是精华
   private String hallObjectId;//":"ZJqRL3rJ",//课程id
   private String hallName;//":"xxxxxx",//直播课名字
   private String essDesc;//":"xxxxxxx",//内容标题
   private String videoStudentClientToken;//":"AyEh2MujTI",//token
   private String videoRoomId;//":"cPj",//房间id
   private String courseFileUrl;
   private int backSeeCount;

   private String courseBrief;
   /**
    * Capitalized unlike the other fields; setFlashUrl can assign it without this because its
    * parameter flashUrl differs in case.
    */
   private String FlashUrl;
   private String createrObjectId;
   private String convId;
   private int isNeedNote;//是否可进笔记
   private String publicClassifyName;//":"经济",
   private String publicClassifyObjectId;//":"Hi2TZw9g",
   private String publicCourseType;//":"视频课程",//课程类型
   private int isCode;//":1,//是否需要授权码才能进入
   private int isSysCheck;//":1,//是否需要社群管理员审核才能进入
   /**
    * Stored by reference: getTag returns the very list passed to setTag, so adding to or removing
    * from it through either side changes this bean.
    */
   private List<String> tag;//":["新手项目","热门"],//带标签
   private String videoNumber;//":"请问请问请问请问请问请问请问请问请问请问请问请问请问请问去",//视频号
   private String playUrl;//视频url
   private int clickNumber;//":429,//点击量
   private int likeNumber;//":23,//点赞数
   private int shareNumber;//":23,//
   private int imOnlineNumber;
   /**
    * Only the int code is stored; nothing here fixes which number means live and which means
    * replay.
    */
   private int playStatus;//":1,//直播or回看
   private int isTop;
   private int collectNumber;
   /**
    * Like tag, this list is shared with whoever set or read it rather than copied.
    */
   private List<String> correlatedCourse;

   /**
    * Boxed Integer rather than int, so null marks a record with no trial setting at all, distinct
    * from 0 (not a trial); unboxing getIs_look() into an int throws NullPointerException when it
    * is unset.
    */
   private Integer is_look; //1:是否为试看 -- 1:试看 0：不是试看
   /**
    * Also boxed, so an unset trial time stays null instead of reading as 0.
    */
   private Long look_time; //试看时间
   private String look_content; //试看权限

   /**
    * The type codes 1 to 7 listed beside it are held as a String, so a check for a live course
    * compares with the text "2", not the number 2.
    */
   private String courseTypemin; //课程类型 1 基金课程 2直播课程 3视频课程 4畅聊课程 5股票课程 6内参课程 7 咨询课程

   public Integer getIs_look() {
      return is_look;
   }

   public void setIs_look(Integer is_look) {
      this.is_look = is_look;
   }

   public Long getLook_time() {
      return look_time;
   }

   public void setLook_time(Long look_time) {
      this.look_time = look_time;
   }

   public String getLook_content() {
      return look_content;
   }

   public void setLook_content(String look_content) {
      this.look_content = look_content;
   }

   public String getStockTeamObjectId() {
      return stockTeamObjectId;
   }

   public void setStockTeamObjectId(String stockTeamObjectId) {
      this.stockTeamObjectId = stockTeamObjectId;
   }

   public int getShareNumber() {
      return shareNumber;
   }

   public void setShareNumber(int shareNumber) {
      this.shareNumber = shareNumber;
   }

   public int getImOnlineNumber() {
      return imOnlineNumber;
   }

   public void setImOnlineNumber(int imOnlineNumber) {
      this.imOnlineNumber = imOnlineNumber;
   }

   public List<String> getTag() {
      return tag;
   }

   public void setTag(List<String> tag) {
      this.tag = tag;
   }

   public int getIsTop() {
      return isTop;
   }

   public void setIsTop(int isTop) {
      this.isTop = isTop;
   }

   public String getVideoStudentClientToken() {
      return videoStudentClientToken;
   }

   public void setVideoStudentClientToken(String videoStudentClientToken) {
      this.videoStudentClientToken = videoStudentClientToken;
   }

   public String getEssDesc() {
      return essDesc;
   }

   public void setEssDesc(String essDesc) {
      this.essDesc = essDesc;
   }

   public String getHallName() {
      return hallName;
   }

   public void setHallName(String hallName) {
      this.hallName = hallName;
   }

   public String getIsEss() {
      return isEss;
   }

   public void setIsEss(String isEss) {
      this.isEss = isEss;
   }

   public String getEssTitle() {
      return essTitle;
   }

   public void setEssTitle(String essTitle) {
      this.essTitle = essTitle;
   }

   public String getObjectId() {
      return objectId;
   }

   public void setObjectId(String objectId) {
      this.objectId = objectId;
   }

   public String getStockTeamName() {
      return stockTeamName;
   }

   public void setStockTeamName(String stockTeamName) {
      this.stockTeamName = stockTeamName;
   }

   public String getEssImage() {
      return essImage;
   }

   public void setEssImage(String essImage) {
      this.essImage = essImage;
   }

   public String getCourseFileUrl() {
      return courseFileUrl;
   }

   public void setCourseFileUrl(String courseFileUrl) {
      this.courseFileUrl = courseFileUrl;
   }

   public String getStockTeamTeacherName() {
      return stockTeamTeacherName;
   }

   public void setStockTeamTeacherName(String stockTeamTeacherName) {
      this.stockTeamTeacherName = stockTeamTeacherName;
   }

   public int getIsNeedNote() {
      return isNeedNote;
   }

   public void setIsNeedNote(int isNeedNote) {
      this.isNeedNote = isNeedNote;
   }

   public int getCollectNumber() {
      return collectNumber;
   }

   public void setCollectNumber(int collectNumber) {
      this.collectNumber = collectNumber;
   }

   public List<String> getCorrelatedCourse() {
      return correlatedCourse;
   }

   public void setCorrelatedCourse(List<String> correlatedCourse) {
      this.correlatedCourse = correlatedCourse;
   }

   public int getBackSeeCount() {
      return backSeeCount;
   }

   public void setBackSeeCount(int backSeeCount) {
      this.backSeeCount = backSeeCount;
   }

   public String getCourseBrief() {
      return courseBrief;
   }

   public void setCourseBrief(String courseBrief) {
      this.courseBrief = courseBrief;
   }

   public String getFlashUrl() {
      return FlashUrl;
   }

   public void setFlashUrl(String flashUrl) {
      FlashUrl = flashUrl;
   }

   public String getCreaterObjectId() {
      return createrObjectId;
   }

   public void setCreaterObjectId(String createrObjectId) {
      this.createrObjectId = createrObjectId;
   }

   public String getConvId() {
      return convId;
   }

   public void setConvId(String convId) {
      this.convId = convId;
   }

   public String getPublicClassifyName() {
      return publicClassifyName;
   }

   public void setPublicClassifyName(String publicClassifyName) {
      this.publicClassifyName = publicClassifyName;
   }

   public int getIsCode() {
      return isCode;
   }

   public void setIsCode(int isCode) {
      this.isCode = isCode;
   }

   public int getIsSysCheck() {
      return isSysCheck;
   }

   public void setIsSysCheck(int isSysCheck) {
      this.isSysCheck = isSysCheck;
   }

   public String getPublicCourseType() {
      return publicCourseType;
   }

   public void setPublicCourseType(String publicCourseType) {
      this.publicCourseType = publicCourseType;
   }

   public String getVideoNumber() {
      return videoNumber;
   }

   public void setVideoNumber(String videoNumber) {
      this.videoNumber = videoNumber;
   }

   public String getPlayUrl() {
      return playUrl;
   }

   public void setPlayUrl(String playUrl) {
      this.playUrl = playUrl;
   }

   public String getHallObjectId() {
      return hallObjectId;
   }

   public void setHallObjectId(String hallObjectId) {
      this.hallObjectId = hallObjectId;
   }

   public int getClickNumber() {
      return clickNumber;
   }

   public void setClickNumber(int clickNumber) {
      this.clickNumber = clickNumber;
   }

   public String getPublicClassifyObjectId() {
      return publicClassifyObjectId;
   }

   public void setPublicClassifyObjectId(String publicClassifyObjectId) {
      this.publicClassifyObjectId = publicClassifyObjectId;
   }

   public int getLikeNumber() {
      return likeNumber;
   }

   public void setLikeNumber(int likeNumber) {
      this.likeNumber = likeNumber;
   }

   public int getPlayStatus() {
      return playStatus;
   }

   public void setPlayStatus(int playStatus) {
      this.playStatus = playStatus;
   }

   public String getVideoRoomId() {
      return videoRoomId;
   }

   public void setVideoRoomId(String videoRoomId) {
      this.videoRoomId = videoRoomId;
   }

   public String getCourseTypemin() {
      return courseTypemin;
   }

   public void setCourseTypemin(String courseTypemin) {
      this.courseTypemin = courseTypemin;
   }
}
