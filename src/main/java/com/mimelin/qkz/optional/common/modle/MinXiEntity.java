/*
 * Plain holder for three text values, time, theNew and numbers, with getters and setters and no
 * logic of its own.
 */
package com.mimelin.qkz.optional.common.modle;

public class MinXiEntity {
    /**
     * Fields start as empty strings, so a default-constructed instance returns empty strings
     * rather than null; the three-argument constructor stores its arguments as given.
     */
    private String time="";
    private String theNew ="";
    private String numbers="";

    public MinXiEntity(){}
    public MinXiEntity(String time,String theNew,String numbers){
        this.time=time;
        this.theNew=theNew;
        this.numbers=numbers;

    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTheNew() {
        return theNew;
    }

    public void setTheNew(String theNew) {
        this.theNew = theNew;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }
}
