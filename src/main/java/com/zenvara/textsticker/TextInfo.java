/*
 * Holds the content, styling, placement and ordering values of one text layer as fields with
 * getters and setters and no other logic. Most styling fields start with usable values, so a new
 * instance draws white text in the font named "default" with a transparent shadow and background
 * and centre gravity code "C"; identifiers, size, rotation, order and the general-purpose fields
 * start at Java defaults.
 */
package com.zenvara.textsticker;

import android.graphics.Color;

public class TextInfo {
    private int TEXT_ID;
    private int TEMPLATE_ID;
    /**
     * Position starts at 0,0 until set; width and height start at 0.
     */
    private float POS_X		= 0;
    private float POS_Y		= 0;
    private int WIDTH;
    private int HEIGHT;
    private String FONT_NAME		= "default";
    private String TEXT 	= "";
    /**
     * Colours are packed ARGB ints from android.graphics.Color; Color.TRANSPARENT is 0.
     */
    private int TEXT_COLOR 	= Color.WHITE;
    /**
     * Text alpha starts at 100 and background alpha at 255, so the two fields do not share one
     * starting value.
     */
    private int TEXT_ALPHA 	= 100;
    private int SHADOW_PROG 	= 0;
    private int SHADOW_COLOR= Color.TRANSPARENT;
    private int BG_COLOR 	= Color.TRANSPARENT;
    /**
     * Background alpha begins high, but the background colour it pairs with begins fully
     * transparent.
     */
    private int BG_ALPHA 	= 255;
    private float ROTATION;
    private String TYPE="";
    private int ORDER;
    private int IS_UNLOCKED	= 1;
    private int FIELD_ONE;
    private int INTERNAL_MARGIN;
    /**
     * Single-letter gravity code, "C" by default; the value is stored as given.
     */
    private String TEXT_GRAVITY = "C";
    private int FIELD_TWO;
    /**
     * FIELD_THREE and FIELD_FOUR stay null until set, unlike TEXT and TYPE, which start as empty
     * strings.
     */
    private String FIELD_THREE;
    private String FIELD_FOUR;

    public int getWIDTH() {
        return WIDTH;
    }

    public void setWIDTH(int WIDTH) {
        this.WIDTH = WIDTH;
    }

    public int getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(int HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public String getFONT_NAME() {
        return FONT_NAME;
    }

    public void setFONT_NAME(String fONT_NAME) {
        FONT_NAME = fONT_NAME;
    }

    public String getTEXT() {
        return TEXT;
    }

    public void setTEXT(String tEXT) {
        TEXT = tEXT;
    }

    public int getTEXT_COLOR() {
        return TEXT_COLOR;
    }

    public void setTEXT_COLOR(int tEXT_COLOR) {
        TEXT_COLOR = tEXT_COLOR;
    }

    public int getTEXT_ALPHA() {
        return TEXT_ALPHA;
    }

    public void setTEXT_ALPHA(int tEXT_ALPHA) {
        TEXT_ALPHA = tEXT_ALPHA;
    }

    public int getSHADOW_PROG() {
        return SHADOW_PROG;
    }

    public void setSHADOW_PROG(int sHADOW_PROG) {
        SHADOW_PROG = sHADOW_PROG;
    }

    public int getSHADOW_COLOR() {
        return SHADOW_COLOR;
    }

    public void setSHADOW_COLOR(int sHADOW_COLOR) {
        SHADOW_COLOR = sHADOW_COLOR;
    }

    public int getBG_COLOR() {
        return BG_COLOR;
    }

    public void setBG_COLOR(int bG_COLOR) {
        BG_COLOR = bG_COLOR;
    }

    public int getBG_ALPHA() {
        return BG_ALPHA;
    }

    public void setBG_ALPHA(int bG_ALPHA) {
        BG_ALPHA = bG_ALPHA;
    }

    public float getPOS_X() {
        return POS_X;
    }

    public void setPOS_X(float pOS_X) {
        POS_X = pOS_X;
    }

    public float getPOS_Y() {
        return POS_Y;
    }

    public void setPOS_Y(float pOS_Y) {
        POS_Y = pOS_Y;
    }

    public float getROTATION() {
        return ROTATION;
    }

    public void setROTATION(float rOTATION) {
        ROTATION = rOTATION;
    }


    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String tYPE) {
        TYPE = tYPE;
    }

    public int getORDER() {
        return ORDER;
    }

    public void setORDER(int oRDER) {
        ORDER = oRDER;
    }

    public int getTEXT_ID() {
        return TEXT_ID;
    }

    public void setTEXT_ID(int tEXT_ID) {
        TEXT_ID = tEXT_ID;
    }

    public int getTEMPLATE_ID() {
        return TEMPLATE_ID;
    }

    public void setTEMPLATE_ID(int tEMPLATE_ID) {
        TEMPLATE_ID = tEMPLATE_ID;
    }

    /**
     * Getter without the get prefix; it returns IS_UNLOCKED, which starts at 1.
     */
    public int IS_UNLOCKED() {
        return IS_UNLOCKED;
    }

    public void setIS_UNLOCKED(int IS_UNLOCKED) {
        this.IS_UNLOCKED = IS_UNLOCKED;
    }

    public int getFIELD_ONE() {
        return FIELD_ONE;
    }

    public void setFIELD_ONE(int fIELD_ONE) {
        this.FIELD_ONE = fIELD_ONE;
    }

    public int getINTERNAL_MARGIN() {
        return INTERNAL_MARGIN;
    }

    public void setINTERNAL_MARGIN(int iNTERNAL_MARGIN) {
        this.INTERNAL_MARGIN = iNTERNAL_MARGIN;
    }

    public String getTEXT_GRAVITY() {
        return TEXT_GRAVITY;
    }

    public void setTEXT_GRAVITY(String tEXT_GRAVITY) {
        this.TEXT_GRAVITY = tEXT_GRAVITY;
    }

    public int getFIELD_TWO() {
        return FIELD_TWO;
    }

    public void setFIELD_TWO(int FIELD_TWO) {
        this.FIELD_TWO = FIELD_TWO;
    }

    public String getFIELD_THREE() {
        return FIELD_THREE;
    }

    public void setFIELD_THREE(String FIELD_THREE) {
        this.FIELD_THREE = FIELD_THREE;
    }

    public String getFIELD_FOUR() {
        return FIELD_FOUR;
    }

    public void setFIELD_FOUR(String FIELD_FOUR) {
        this.FIELD_FOUR = FIELD_FOUR;
    }
}
