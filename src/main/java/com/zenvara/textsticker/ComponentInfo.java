/*
 * Holds the placement and styling values of one image component (position, size, rotation, colour,
 * opacity, margins, filter settings and four general-purpose fields) as plain fields with getters
 * and setters. The static factory getComponentInfo is the one place that fills several fields at
 * once: it copies position and size from an ImageView and writes fixed starting values for the
 * rest. Every other field is written only through its setter, so an instance built with new keeps
 * Java defaults (0, 0f or null) apart from the initialised IS_UNLOCKED, LEFT_MARGIN and
 * TOP_MARGIN.
 */
package com.zenvara.textsticker;

import android.widget.ImageView;

public class ComponentInfo {

    private int COMP_ID;
    private int TEMPLATE_ID;
    private float POS_X;
    private float POS_Y;
    private float ROTATION;
    private int WIDTH;
    private int HEIGHT;
    private int ORDER;
    private String COLORTYPE;
    private int STC_COLOR;
    private int STC_OPACITY;
    /**
     * Starts at 1 both for plain construction and in the factory, which sets it to 1 again.
     */
    private int IS_UNLOCKED	= 1;
    private int LEFT_MARGIN = 0;
    private int TOP_MARGIN = 0;
    private int STC_HUE;
    private float Y_ROTATION;
    private float SCALE_XY;
    private int FIELD_ONE;
    private int FIELD_TWO;
    private String FIELD_THREE;
    private String FIELD_FOUR;
    private int FILTER_SEEKVALUE;
    private String FILTER_TYPE;

    /**
     * Builds a component from the current state of the view: position and size are read, not
     * computed, so the result reflects whatever the view shows at call time. COMP_ID, TEMPLATE_ID,
     * ORDER, STC_HUE and the filter fields are not written and keep their defaults (0 and null).
     */
    public static ComponentInfo getComponentInfo(ImageView img, String type) {

        ComponentInfo component = new ComponentInfo();
        // getX and getY include the view's translation, so a dragged view reports where it is
        // drawn in its parent, not where layout placed it.
        component.setPOS_X(img.getX());
        component.setPOS_Y(img.getY());
        // Width and height are 0 if the view has not been laid out yet.
        component.setWIDTH(img.getWidth());
        component.setHEIGHT(img.getHeight());
        component.setCOLORTYPE(type);
        // Colour starts at 0 while opacity starts at 100, so a fresh component has no colour value
        // but full opacity on this scale.
        component.setSTC_COLOR(0);
        component.setSTC_OPACITY(100);
        component.setROTATION(0);
        component.setY_ROTATION(0);
        component.setIS_UNLOCKED(1);
        component.setLEFT_MARGIN(0);
        component.setTOP_MARGIN(0);
        // The factory sets SCALE_XY to 0, not 1, so code reading it back must not treat it as a
        // multiplier without checking.
        component.setSCALE_XY(0);
        component.setFIELD_ONE(0);
        component.setFIELD_TWO(0);
        // Empty strings here, whereas FILTER_TYPE stays null; a reader must handle both.
        component.setFIELD_THREE("");
        component.setFIELD_FOUR("");

        return component;
    }

    public int getCOMP_ID() {
        return COMP_ID;
    }


    public void setCOMP_ID(int COMP_ID) {
        this.COMP_ID = COMP_ID;
    }


    public int getTEMPLATE_ID() {
        return TEMPLATE_ID;
    }


    public void setTEMPLATE_ID(int TEMPLATE_ID) {
        this.TEMPLATE_ID = TEMPLATE_ID;
    }


    public float getPOS_X() {
        return POS_X;
    }


    public void setPOS_X(float f) {
        this.POS_X = f;
    }


    public float getPOS_Y() {
        return POS_Y;
    }


    public void setPOS_Y(float f) {
        this.POS_Y = f;
    }


    public int getORDER() {
        return ORDER;
    }


    public void setORDER(int ORDER) {
        this.ORDER = ORDER;
    }


    public float getROTATION() {
        return ROTATION;
    }


    public void setROTATION(float ROTATION) {
        this.ROTATION = ROTATION;
    }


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


    public float getY_ROTATION() {
        return Y_ROTATION;
    }


    public void setY_ROTATION(float Y_ROTATION) {
        this.Y_ROTATION = Y_ROTATION;
    }


    public int getSTC_COLOR() {
        return STC_COLOR;
    }


    public void setSTC_COLOR(int STC_COLOR) {
        this.STC_COLOR = STC_COLOR;
    }


    public int getSTC_OPACITY() {
        return STC_OPACITY;
    }


    public void setSTC_OPACITY(int STC_OPACITY) {
        this.STC_OPACITY = STC_OPACITY;
    }

    /**
     * Reads the same field as getIS_UNLOCKED; both names return IS_UNLOCKED.
     */
    public int  IS_UNLOCKED() {
        return IS_UNLOCKED;
    }

    public void setIS_UNLOCKED(int IS_UNLOCKED) {
        this.IS_UNLOCKED = IS_UNLOCKED;
    }

    public int getLEFT_MARGIN() {
        return LEFT_MARGIN;
    }

    public void setLEFT_MARGIN(int LEFT_MARGIN) {
        this.LEFT_MARGIN = LEFT_MARGIN;
    }

    public int getTOP_MARGIN() {
        return TOP_MARGIN;
    }

    public void setTOP_MARGIN(int TOP_MARGIN) {
        this.TOP_MARGIN = TOP_MARGIN;
    }

    public String getCOLORTYPE() {
        return COLORTYPE;
    }

    /**
     * Stored as given; null is accepted and is what plain construction leaves in place.
     */
    public void setCOLORTYPE(String cOLORTYPE) {
        this.COLORTYPE = cOLORTYPE;
    }

    public int getSTC_HUE() {
        return STC_HUE;
    }

    public void setSTC_HUE(int sTC_HUE) {
        this.STC_HUE = sTC_HUE;
    }

    public int getIS_UNLOCKED() {
        return IS_UNLOCKED;
    }

    public float getSCALE_XY() {
        return SCALE_XY;
    }

    public void setSCALE_XY(float SCALE_XY) {
        this.SCALE_XY = SCALE_XY;
    }

    public int getFIELD_ONE() {
        return FIELD_ONE;
    }

    public void setFIELD_ONE(int FIELD_ONE) {
        this.FIELD_ONE = FIELD_ONE;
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

    public int getFILTER_SEEKVALUE() {
        return FILTER_SEEKVALUE;
    }

    public void setFILTER_SEEKVALUE(int FILTER_SEEKVALUE) {
        this.FILTER_SEEKVALUE = FILTER_SEEKVALUE;
    }

    public String getFILTER_TYPE() {
        return FILTER_TYPE;
    }

    public void setFILTER_TYPE(String FILTER_TYPE) {
        this.FILTER_TYPE = FILTER_TYPE;
    }
}
