/*
 * Holds named int arrays, each built once in the static initializer when the class is first
 * initialized and read through static fields; the class is abstract and declares no instance
 * members. The arrays carry no logic of their own. Many values repeat across arrays, and every
 * array lists its values in ascending order. An entry is identified only by its position, so
 * inserting or removing a value shifts the index of every later entry in that array.
 */
package styleable;

public abstract class StyleableIds {
    /**
     * final fixes each reference once the static block assigns it, but the array contents remain
     * writable by any code holding the field.
     */
    public static final int[] pickerAttrs;
    public static final int[] pickerItemAttrs;
    public static final int[] textAttrs;
    public static final int[] toggleAttrs;
    public static final int[] switchAttrs;
    public static final int[] checkableAttrs;
    public static final int[] checkedAttrs;
    public static final int[] seekBarAttrs;
    public static final int[] progressAttrs;
    public static final int[] viewAttrs;
    public static final int[] iconAttrs;
    public static final int[] buttonAttrs;
    public static final int[] dialogAttrs;
    public static final int[] listAttrs;
    public static final int[] editAttrs;
    public static final int[] cardAttrs;
    public static final int[] labelAttrs;
    public static final int[] sizeAttrs;
    public static final int[] spinnerAttrs;
    public static final int[] toolbarAttrs;
    public static final int[] tabAttrs;
    public static final int[] menuAttrs;
    public static final int[] fabAttrs;
    public static final int[] chipAttrs;
    public static final int[] gridAttrs;
    public static final int[] frameAttrs;
    public static final int[] layoutAttrs;
    public static final int[] insetAttrs;
    public static final int[] stateAttrs;
    public static final int[] constraintAttrs;
    public static final int[] textAppearanceAttrs;

    static {
        // Seven of frameAttrs' eight values also appear here; 2130903400 is the only one that does
        // not.
        pickerAttrs = new int[]{
            16843039, 16843040, 16843840, 2130903120, 2130903146, 2130903147, 2130903148,
            2130903149, 2130903150, 2130903151, 2130903153, 2130903154, 2130903155, 2130903156, 2130903616, 2130903839,
            2130903840, 2130903841, 2130904038, 2130904040, 2130904041, 2130904045, 2130904120, 2130904131, 2130904143
        };
        // Eleven consecutive values, 2130903205 through 2130903215, with no gaps.
        pickerItemAttrs = new int[]{
            2130903205, 2130903206, 2130903207, 2130903208, 2130903209, 2130903210, 2130903211,
            2130903212, 2130903213, 2130903214, 2130903215
        };
        // The second largest array after constraintAttrs; its first value, 16842804, also opens
        // tabAttrs and textAppearanceAttrs.
        textAttrs = new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903225,
            2130903226, 2130903230, 2130903231, 2130903234, 2130903235, 2130903236, 2130903238, 2130903239, 2130903240,
            2130903241, 2130903242, 2130903243, 2130903244, 2130903249, 2130903250, 2130903251, 2130903253, 2130903267,
            2130903268, 2130903269, 2130903270, 2130903271, 2130903272, 2130903273, 2130903501, 2130903640, 2130903658,
            2130903663, 2130904100, 2130904120, 2130904131, 2130904149, 2130904320, 2130904335
        };
        toggleAttrs = new int[]{
            2130903263, 2130903266
        };
        switchAttrs = new int[]{
            2130903264, 2130903873, 2130904118
        };
        checkableAttrs = new int[]{
            2130903144, 2130903145
        };
        // A one-value array holding the first value of checkableAttrs.
        checkedAttrs = new int[]{
            2130903144
        };
        seekBarAttrs = new int[]{
            16843017, 16843264, 2130903613
        };
        progressAttrs = new int[]{
            16843296, 16843916, 2130903476, 2130904156, 2130904157, 2130904158, 2130904159
        };
        // Its values 16843191 to 16843194 also begin listAttrs, and 16843237 is shared with
        // textAttrs.
        viewAttrs = new int[]{
            16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903120,
            2130903121, 2130903406, 2130903484, 2130903657, 2130903659, 2130903661, 2130903662, 2130903664, 2130903665,
            2130904034, 2130904100, 2130904120, 2130904131, 2130904203, 2130904204, 2130904386
        };
        // iconAttrs and buttonAttrs share five values: 16842766, 16843027, 2130903686 and the
        // sizeAttrs pair.
        iconAttrs = new int[]{
            16842766, 16843027, 2130903192, 2130903686, 2130904120, 2130904131
        };
        buttonAttrs = new int[]{
            16842766, 16843027, 2130903223, 2130903686, 2130904117, 2130904120, 2130904131,
            2130904162
        };
        // 2130903120 here is one of five arrays holding that value, along with pickerAttrs,
        // viewAttrs, frameAttrs and layoutAttrs.
        dialogAttrs = new int[]{
            16843277, 2130903120, 2130903434, 2130903435, 2130903436, 2130903437, 2130903986,
            2130904085, 2130904470, 2130904471, 2130904472
        };
        listAttrs = new int[]{
            16843191, 16843192, 16843193, 16843194, 2130903694, 2130903708, 2130903709,
            2130903716, 2130903717, 2130903722
        };
        editAttrs = new int[]{
            16843015, 2130903185, 2130903187, 2130903189, 2130903190, 2130903195, 2130903216,
            2130903232, 2130903502, 2130903509, 2130904436
        };
        cardAttrs = new int[]{
            2130903451, 2130903453, 2130903454, 2130903456, 2130903736
        };
        // Both values also appear in editAttrs, at its sixth and last positions.
        labelAttrs = new int[]{
            2130903195, 2130904436
        };
        // This pair also appears in eight other arrays: pickerAttrs, textAttrs, viewAttrs,
        // iconAttrs, buttonAttrs, frameAttrs, layoutAttrs and constraintAttrs.
        sizeAttrs = new int[]{
            2130904120, 2130904131
        };
        spinnerAttrs = new int[]{
            2130903433, 2130904202
        };
        toolbarAttrs = new int[]{
            16843958, 16844144, 16844159, 2130903609, 2130903814
        };
        // Its last two values also appear in toolbarAttrs.
        tabAttrs = new int[]{
            16842804, 16844159, 2130903814
        };
        menuAttrs = new int[]{
            2130903834, 2130903836, 2130903980, 2130904213, 2130904371
        };
        // Its only value is also the middle entry of switchAttrs.
        fabAttrs = new int[]{
            2130903873
        };
        chipAttrs = new int[]{
            2130903152
        };
        gridAttrs = new int[]{
            2130903401, 2130903402, 2130903403, 2130903404, 2130903405, 2130903407, 2130903408,
            2130903409, 2130903410, 2130903411
        };
        frameAttrs = new int[]{
            16843039, 16843040, 16843840, 2130903120, 2130903146, 2130903400, 2130904120,
            2130904131
        };
        layoutAttrs = new int[]{
            16843039, 2130903076, 2130903093, 2130903117, 2130903120, 2130903121, 2130903484,
            2130903899, 2130904120, 2130904131
        };
        insetAttrs = new int[]{
            2130904459
        };
        stateAttrs = new int[]{
            2130904325
        };
        // The largest array, at 75 values; it also contains the sizeAttrs pair.
        constraintAttrs = new int[]{
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903168,
            2130903169, 2130903170, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177,
            2130903178, 2130903412, 2130903413, 2130903414, 2130903415, 2130903416, 2130903417, 2130903420, 2130903421,
            2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903497, 2130903503,
            2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903510, 2130903511, 2130903519, 2130903635,
            2130903636, 2130903637, 2130903638, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130904049,
            2130904050, 2130904051, 2130904052, 2130904053, 2130904062, 2130904063, 2130904064, 2130904071, 2130904072,
            2130904073, 2130904120, 2130904131, 2130904181, 2130904182, 2130904183, 2130904184, 2130904185, 2130904186,
            2130904187, 2130904218, 2130904219, 2130904220
        };
        // Shares its first value with textAttrs and tabAttrs.
        textAppearanceAttrs = new int[]{
            16842804, 2130903499, 2130903500
        };
    }
}
