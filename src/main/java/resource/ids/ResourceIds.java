/*
 * Holds a fixed table of numbers as public static data with no methods: scalar int fields whose
 * values lie between 0 and 73, and int arrays whose elements are large positive ints. Nothing here
 * reads, checks or links one field to another, so any tie between a scalar and an array exists
 * only in the code that reads them. Every field gets its value once, in declaration order, when
 * the class is first initialized. After that, any code that can see a field can reassign it, and
 * can change each array's elements.
 */
package resource.ids;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so the language
 * gives it a default public no-argument one and instances can still be made. An instance carries
 * no state, because every member is static.
 */
public final class ResourceIds {
    /**
     * No scalar field here is final, so none is a compile-time constant. None can serve as a
     * switch case label, other classes read the current value at run time, and the first read of
     * any of them starts initialization of this class. Class initialization makes the declared
     * values visible to every thread. A later assignment made on one thread is not guaranteed to
     * be seen on another unless the writer and readers synchronize.
     */
    public static int idIndexA0 = 7;
    public static int idIndexA1 = 28;
    public static int idIndexA2 = 12;
    public static int idIndexA3 = 11;
    public static int idIndexA4 = 6;
    public static int idIndexA5 = 11;
    /**
     * idIndexA7, idIndexB7 and idIndexC7 hold 24, 25 and 26. This short run stands apart from the
     * run ending in 7 that starts again at 0 with idIndexE7.
     */
    public static int idIndexA7 = 24;
    /**
     * The fields ending in 8, from A to Z, rise by one per letter, from 32 here to 57 at
     * idIndexZ8. For example, idIndexJ8 is 32 + 9 = 41. The lowercase fields ending in 9 pick up
     * at 58, so renumbering one field by hand means shifting every later value to keep this
     * pattern.
     */
    public static int idIndexA8 = 32;
    /**
     * The fields ending in 0, from idIndexA0 to idIndexO0, take the values 7 through 21, one per
     * letter. idIndexP0 then jumps to 23, so no field in this run holds 22.
     */
    public static int idIndexB0 = 8;
    /**
     * From 28 at idIndexA1 the run rises by one per letter to 37 at idIndexJ1. idIndexK1 is then
     * 39 and the run ends at 41 with idIndexM1, so 38 is not used within it.
     */
    public static int idIndexB1 = 29;
    public static int idIndexB2 = 15;
    public static int idIndexB3 = 12;
    public static int idIndexB4 = 7;
    public static int idIndexB5 = 12;
    /**
     * idIndexB6 to idIndexF6 hold 2 through 6. A second run ending in 6 restarts at 0 with
     * idIndexJ6 and reaches 9 at idIndexS6.
     */
    public static int idIndexB6 = 2;
    public static int idIndexB7 = 25;
    public static int idIndexB8 = 33;
    public static int idIndexC0 = 9;
    public static int idIndexC1 = 30;
    public static int idIndexC2 = 16;
    /**
     * The run ending in 3 goes from 11 to 16, idIndexA3 to idIndexF3, and idIndexG3 is 19.
     * idIndexA3 and idIndexA5 both hold 11, and idIndexB3 and idIndexB5 both hold 12, so two equal
     * values do not mean the same field.
     */
    public static int idIndexC3 = 13;
    /**
     * idIndexA4 through idIndexE4 hold 6 through 10, one per letter.
     */
    public static int idIndexC4 = 8;
    /**
     * The uppercase fields ending in 5 climb by one per letter, from 11 at idIndexA5 to 28 at
     * idIndexR5. idIndexS5 is 31, and the run closes at 35 with idIndexW5.
     */
    public static int idIndexC5 = 13;
    public static int idIndexC6 = 3;
    public static int idIndexC7 = 26;
    public static int idIndexC8 = 34;
    public static int idIndexD0 = 10;
    public static int idIndexD1 = 31;
    public static int idIndexD3 = 14;
    public static int idIndexD4 = 9;
    public static int idIndexD5 = 14;
    public static int idIndexD6 = 4;
    public static int idIndexD8 = 35;
    public static int idIndexE0 = 11;
    public static int idIndexE1 = 32;
    /**
     * Many fields share the value 0, such as idIndexE2, idIndexE7, idIndexG, idIndexI4 and
     * idIndexJ2. A lookup from a number back to a field name therefore cannot be unique, and any
     * mapping in that direction has to allow several matches.
     */
    public static int idIndexE2 = 0;
    public static int idIndexE3 = 15;
    public static int idIndexE4 = 10;
    public static int idIndexE5 = 15;
    public static int idIndexE6 = 5;
    /**
     * From 0 at idIndexE7 the values rise by one per letter to 10 at idIndexO7. They then step by
     * two: idIndexP7 is 12 and idIndexQ7 is 14.
     */
    public static int idIndexE7 = 0;
    public static int idIndexE8 = 36;
    public static int idIndexF0 = 12;
    public static int idIndexF1 = 33;
    public static int idIndexF3 = 16;
    public static int idIndexF5 = 16;
    public static int idIndexF6 = 6;
    public static int idIndexF7 = 1;
    public static int idIndexF8 = 37;
    /**
     * The fields named by one uppercase letter run from 0 at idIndexG to 19 at idIndexZ, one per
     * letter in alphabetical order. For example, idIndexM is 6, because M comes six letters after
     * G.
     */
    public static int idIndexG = 0;
    public static int idIndexG0 = 13;
    public static int idIndexG1 = 34;
    public static int idIndexG3 = 19;
    public static int idIndexG5 = 17;
    public static int idIndexG7 = 2;
    public static int idIndexG8 = 38;
    public static int idIndexH = 1;
    public static int idIndexH0 = 14;
    public static int idIndexH1 = 35;
    public static int idIndexH3 = 20;
    public static int idIndexH5 = 18;
    public static int idIndexH7 = 3;
    public static int idIndexH8 = 39;
    public static int idIndexI = 2;
    public static int idIndexI0 = 15;
    public static int idIndexI1 = 36;
    public static int idIndexI3 = 21;
    /**
     * idIndexI4 and idIndexJ4 start another short run at 0 and 1. Similar runs of two or three
     * fields restart at 0 with idIndexL4, idIndexP4, idIndexT4 and idIndexY4.
     */
    public static int idIndexI4 = 0;
    public static int idIndexI5 = 19;
    public static int idIndexI7 = 4;
    public static int idIndexI8 = 40;
    public static int idIndexJ = 3;
    public static int idIndexJ0 = 16;
    public static int idIndexJ1 = 37;
    /**
     * idIndexJ2, idIndexK2 and idIndexL2 hold 0, 1 and 2.
     */
    public static int idIndexJ2 = 0;
    public static int idIndexJ4 = 1;
    public static int idIndexJ5 = 20;
    public static int idIndexJ6 = 0;
    public static int idIndexJ7 = 5;
    public static int idIndexJ8 = 41;
    public static int idIndexK = 4;
    public static int idIndexK0 = 17;
    public static int idIndexK1 = 39;
    public static int idIndexK2 = 1;
    /**
     * idIndexK3 to idIndexN3 hold 0 to 3, one per letter, and idIndexP3 starts a separate run at
     * 1.
     */
    public static int idIndexK3 = 0;
    public static int idIndexK5 = 21;
    public static int idIndexK6 = 1;
    public static int idIndexK7 = 6;
    public static int idIndexK8 = 42;
    public static int idIndexL = 5;
    public static int idIndexL0 = 18;
    public static int idIndexL1 = 40;
    public static int idIndexL2 = 2;
    public static int idIndexL3 = 1;
    public static int idIndexL4 = 0;
    public static int idIndexL5 = 22;
    public static int idIndexL6 = 2;
    public static int idIndexL7 = 7;
    public static int idIndexL8 = 43;
    public static int idIndexM = 6;
    public static int idIndexM0 = 19;
    public static int idIndexM1 = 41;
    public static int idIndexM3 = 2;
    public static int idIndexM4 = 1;
    public static int idIndexM5 = 23;
    public static int idIndexM6 = 3;
    public static int idIndexM7 = 8;
    public static int idIndexM8 = 44;
    public static int idIndexN = 7;
    public static int idIndexN0 = 20;
    public static int idIndexN3 = 3;
    public static int idIndexN5 = 24;
    public static int idIndexN6 = 4;
    public static int idIndexN7 = 9;
    public static int idIndexN8 = 45;
    public static int idIndexO = 8;
    public static int idIndexO0 = 21;
    public static int idIndexO5 = 25;
    public static int idIndexO6 = 5;
    public static int idIndexO7 = 10;
    public static int idIndexO8 = 46;
    public static int idIndexP = 9;
    public static int idIndexP0 = 23;
    /**
     * From 1 at idIndexP3 this run rises to 5 at idIndexT3 and skips 6. It then continues from 7
     * to 10, idIndexU3 to idIndexX3.
     */
    public static int idIndexP3 = 1;
    public static int idIndexP4 = 0;
    public static int idIndexP5 = 26;
    public static int idIndexP6 = 6;
    public static int idIndexP7 = 12;
    public static int idIndexP8 = 47;
    public static int idIndexQ = 10;
    /**
     * idIndexQ1 and idIndexR1 hold 0 and 1. idIndexT1, idIndexU1 and idIndexV1 restart at 0 and
     * reach 2.
     */
    public static int idIndexQ1 = 0;
    public static int idIndexQ3 = 2;
    public static int idIndexQ4 = 1;
    public static int idIndexQ5 = 27;
    public static int idIndexQ6 = 7;
    public static int idIndexQ7 = 14;
    public static int idIndexQ8 = 48;
    public static int idIndexR = 11;
    public static int idIndexR1 = 1;
    public static int idIndexR3 = 3;
    public static int idIndexR4 = 2;
    public static int idIndexR5 = 28;
    public static int idIndexR6 = 8;
    public static int idIndexR8 = 49;
    public static int idIndexS = 12;
    public static int idIndexS3 = 4;
    public static int idIndexS5 = 31;
    public static int idIndexS6 = 9;
    /**
     * idIndexS7 is 0, and so is idIndexU7. From there the run reaches 5 at idIndexZ7.
     */
    public static int idIndexS7 = 0;
    public static int idIndexS8 = 50;
    public static int idIndexT = 13;
    /**
     * idIndexT0 is 3 and fits none of the nearby runs. idIndexV0, idIndexY0 and idIndexZ0 hold 0,
     * 0 and 1.
     */
    public static int idIndexT0 = 3;
    public static int idIndexT1 = 0;
    public static int idIndexT3 = 5;
    public static int idIndexT4 = 0;
    public static int idIndexT5 = 32;
    public static int idIndexT8 = 51;
    public static int idIndexU = 14;
    public static int idIndexU1 = 1;
    public static int idIndexU3 = 7;
    public static int idIndexU4 = 1;
    public static int idIndexU5 = 33;
    public static int idIndexU7 = 0;
    public static int idIndexU8 = 52;
    public static int idIndexV = 15;
    public static int idIndexV0 = 0;
    public static int idIndexV1 = 2;
    public static int idIndexV3 = 8;
    public static int idIndexV4 = 2;
    public static int idIndexV5 = 34;
    public static int idIndexV7 = 1;
    public static int idIndexV8 = 53;
    public static int idIndexW = 16;
    public static int idIndexW3 = 9;
    public static int idIndexW5 = 35;
    public static int idIndexW7 = 2;
    public static int idIndexW8 = 54;
    public static int idIndexX = 17;
    public static int idIndexX3 = 10;
    public static int idIndexX7 = 3;
    public static int idIndexX8 = 55;
    public static int idIndexY = 18;
    public static int idIndexY0 = 0;
    public static int idIndexY4 = 0;
    public static int idIndexY7 = 4;
    public static int idIndexY8 = 56;
    public static int idIndexZ = 19;
    public static int idIndexZ0 = 1;
    public static int idIndexZ3 = 0;
    public static int idIndexZ4 = 1;
    public static int idIndexZ7 = 5;
    public static int idIndexZ8 = 57;
    /**
     * The lowercase fields ending in 0, from idIndexLowerA0 to idIndexLowerG0, hold 20 through 26.
     * A second lowercase run starts at 1 with idIndexLowerI0 and reaches 8 at idIndexLowerP0.
     */
    public static int idIndexLowerA0 = 20;
    /**
     * The lowercase run ending in 1 covers every letter. It starts at 2 and each later letter adds
     * one, giving 27 at idIndexLowerZ1. For example, idIndexLowerM1 is 2 + 12 = 14.
     */
    public static int idIndexLowerA1 = 2;
    /**
     * idIndexLowerA4 through idIndexLowerI4 hold 1 through 9. idIndexZ4, just above, also holds 1.
     */
    public static int idIndexLowerA4 = 1;
    public static int idIndexLowerA5 = 2;
    /**
     * The lowercase run ending in 8 also covers every letter, from 6 here to 31 at idIndexLowerZ8.
     * For example, idIndexLowerK8 is 6 + 10 = 16.
     */
    public static int idIndexLowerA8 = 6;
    /**
     * The lowercase fields ending in 9 carry on from the uppercase run ending in 8, from 58 up to
     * 61 at idIndexLowerD9. They jump to 64 at idIndexLowerE9 and rise to 73 at idIndexLowerN9,
     * the largest scalar in the class. No field in this run holds 62 or 63.
     */
    public static int idIndexLowerA9 = 58;
    public static int idIndexLowerB0 = 21;
    public static int idIndexLowerB1 = 3;
    public static int idIndexLowerB3 = 0;
    public static int idIndexLowerB4 = 2;
    public static int idIndexLowerB5 = 3;
    public static int idIndexLowerB8 = 7;
    public static int idIndexLowerB9 = 59;
    public static int idIndexLowerC0 = 22;
    public static int idIndexLowerC1 = 4;
    public static int idIndexLowerC3 = 1;
    public static int idIndexLowerC4 = 3;
    public static int idIndexLowerC5 = 4;
    /**
     * idIndexLowerC7 starts a run at 0 that adds one per letter up to 23 at idIndexLowerZ7. For
     * example, idIndexLowerL7 is 9, because L comes nine letters after C.
     */
    public static int idIndexLowerC7 = 0;
    public static int idIndexLowerC8 = 8;
    public static int idIndexLowerC9 = 60;
    public static int idIndexLowerD0 = 23;
    public static int idIndexLowerD1 = 5;
    public static int idIndexLowerD4 = 4;
    public static int idIndexLowerD6 = 0;
    public static int idIndexLowerD7 = 1;
    public static int idIndexLowerD8 = 9;
    public static int idIndexLowerD9 = 61;
    public static int idIndexLowerE0 = 24;
    public static int idIndexLowerE1 = 6;
    public static int idIndexLowerE4 = 5;
    public static int idIndexLowerE7 = 2;
    public static int idIndexLowerE8 = 10;
    public static int idIndexLowerE9 = 64;
    public static int idIndexLowerF0 = 25;
    public static int idIndexLowerF1 = 7;
    public static int idIndexLowerF4 = 6;
    public static int idIndexLowerF7 = 3;
    public static int idIndexLowerF8 = 11;
    public static int idIndexLowerF9 = 65;
    public static int idIndexLowerG0 = 26;
    public static int idIndexLowerG1 = 8;
    public static int idIndexLowerG4 = 7;
    public static int idIndexLowerG7 = 4;
    public static int idIndexLowerG8 = 12;
    public static int idIndexLowerG9 = 66;
    public static int idIndexLowerH1 = 9;
    /**
     * idIndexLowerH3 to idIndexLowerN3 hold 0 to 6, one per letter.
     */
    public static int idIndexLowerH3 = 0;
    public static int idIndexLowerH4 = 8;
    public static int idIndexLowerH6 = 0;
    public static int idIndexLowerH7 = 5;
    public static int idIndexLowerH8 = 13;
    public static int idIndexLowerH9 = 67;
    public static int idIndexLowerI0 = 1;
    public static int idIndexLowerI1 = 10;
    public static int idIndexLowerI3 = 1;
    public static int idIndexLowerI4 = 9;
    public static int idIndexLowerI7 = 6;
    public static int idIndexLowerI8 = 14;
    public static int idIndexLowerI9 = 68;
    public static int idIndexLowerJ0 = 2;
    public static int idIndexLowerJ1 = 11;
    public static int idIndexLowerJ3 = 2;
    public static int idIndexLowerJ6 = 0;
    public static int idIndexLowerJ7 = 7;
    public static int idIndexLowerJ8 = 15;
    public static int idIndexLowerJ9 = 69;
    public static int idIndexLowerK0 = 3;
    public static int idIndexLowerK1 = 12;
    public static int idIndexLowerK3 = 3;
    /**
     * From 0 at idIndexLowerK4 the run rises by one to 7 at idIndexLowerR4. It then jumps to 11
     * and 12 for idIndexLowerS4 and idIndexLowerT4.
     */
    public static int idIndexLowerK4 = 0;
    public static int idIndexLowerK7 = 8;
    public static int idIndexLowerK8 = 16;
    public static int idIndexLowerK9 = 70;
    /**
     * The one-letter lowercase fields idIndexLowerL to idIndexLowerT hold 0 through 8.
     * idIndexLowerW, idIndexLowerX and idIndexLowerY restart at 0, 1 and 2.
     */
    public static int idIndexLowerL = 0;
    public static int idIndexLowerL0 = 4;
    public static int idIndexLowerL1 = 13;
    public static int idIndexLowerL2 = 0;
    public static int idIndexLowerL3 = 4;
    public static int idIndexLowerL4 = 1;
    public static int idIndexLowerL6 = 0;
    public static int idIndexLowerL7 = 9;
    public static int idIndexLowerL8 = 17;
    public static int idIndexLowerL9 = 71;
    public static int idIndexLowerM = 1;
    public static int idIndexLowerM0 = 5;
    public static int idIndexLowerM1 = 14;
    public static int idIndexLowerM2 = 1;
    public static int idIndexLowerM3 = 5;
    public static int idIndexLowerM4 = 2;
    public static int idIndexLowerM7 = 10;
    public static int idIndexLowerM8 = 18;
    public static int idIndexLowerM9 = 72;
    public static int idIndexLowerN = 2;
    public static int idIndexLowerN0 = 6;
    public static int idIndexLowerN1 = 15;
    public static int idIndexLowerN3 = 6;
    public static int idIndexLowerN4 = 3;
    public static int idIndexLowerN7 = 11;
    public static int idIndexLowerN8 = 19;
    public static int idIndexLowerN9 = 73;
    public static int idIndexLowerO = 3;
    public static int idIndexLowerO0 = 7;
    public static int idIndexLowerO1 = 16;
    /**
     * From 0 at idIndexLowerO2 the values rise by one per letter to 11 at idIndexLowerZ2. Just
     * before this run, idIndexLowerL2 and idIndexLowerM2 hold 0 and 1.
     */
    public static int idIndexLowerO2 = 0;
    public static int idIndexLowerO4 = 4;
    public static int idIndexLowerO7 = 12;
    public static int idIndexLowerO8 = 20;
    public static int idIndexLowerP = 4;
    public static int idIndexLowerP0 = 8;
    public static int idIndexLowerP1 = 17;
    public static int idIndexLowerP2 = 1;
    /**
     * idIndexLowerP3 starts at 0 and the run reaches 10 at idIndexLowerZ3. For the letters Q
     * through Z, the fields ending in 3 and in 5 hold equal values; for example, idIndexLowerZ3
     * and idIndexLowerZ5 are both 10.
     */
    public static int idIndexLowerP3 = 0;
    public static int idIndexLowerP4 = 5;
    /**
     * idIndexLowerP6, at 0, starts a run that adds one per letter up to 9 at idIndexLowerY6.
     */
    public static int idIndexLowerP6 = 0;
    public static int idIndexLowerP7 = 13;
    public static int idIndexLowerP8 = 21;
    /**
     * idIndexLowerP9, idIndexLowerQ9 and idIndexLowerR9 restart at 0, 1 and 2 instead of
     * continuing past 73.
     */
    public static int idIndexLowerP9 = 0;
    public static int idIndexLowerQ = 5;
    public static int idIndexLowerQ1 = 18;
    public static int idIndexLowerQ2 = 2;
    public static int idIndexLowerQ3 = 1;
    public static int idIndexLowerQ4 = 6;
    public static int idIndexLowerQ5 = 1;
    public static int idIndexLowerQ6 = 1;
    public static int idIndexLowerQ7 = 14;
    public static int idIndexLowerQ8 = 22;
    public static int idIndexLowerQ9 = 1;
    public static int idIndexLowerR = 6;
    public static int idIndexLowerR1 = 19;
    public static int idIndexLowerR2 = 3;
    public static int idIndexLowerR3 = 2;
    public static int idIndexLowerR4 = 7;
    public static int idIndexLowerR5 = 2;
    public static int idIndexLowerR6 = 2;
    public static int idIndexLowerR7 = 15;
    public static int idIndexLowerR8 = 23;
    public static int idIndexLowerR9 = 2;
    public static int idIndexLowerS = 7;
    public static int idIndexLowerS1 = 20;
    public static int idIndexLowerS2 = 4;
    public static int idIndexLowerS3 = 3;
    public static int idIndexLowerS4 = 11;
    public static int idIndexLowerS5 = 3;
    public static int idIndexLowerS6 = 3;
    public static int idIndexLowerS7 = 16;
    public static int idIndexLowerS8 = 24;
    public static int idIndexLowerT = 8;
    /**
     * idIndexLowerT0 through idIndexLowerZ0 hold 0 through 6.
     */
    public static int idIndexLowerT0 = 0;
    public static int idIndexLowerT1 = 21;
    public static int idIndexLowerT2 = 5;
    public static int idIndexLowerT3 = 4;
    public static int idIndexLowerT4 = 12;
    public static int idIndexLowerT5 = 4;
    public static int idIndexLowerT6 = 4;
    public static int idIndexLowerT7 = 17;
    public static int idIndexLowerT8 = 25;
    public static int idIndexLowerU0 = 1;
    public static int idIndexLowerU1 = 22;
    public static int idIndexLowerU2 = 6;
    public static int idIndexLowerU3 = 5;
    public static int idIndexLowerU5 = 5;
    public static int idIndexLowerU6 = 5;
    public static int idIndexLowerU7 = 18;
    public static int idIndexLowerU8 = 26;
    public static int idIndexLowerV0 = 2;
    public static int idIndexLowerV1 = 23;
    public static int idIndexLowerV2 = 7;
    public static int idIndexLowerV3 = 6;
    /**
     * idIndexLowerV4 through idIndexLowerZ4 hold 0 through 4.
     */
    public static int idIndexLowerV4 = 0;
    public static int idIndexLowerV5 = 6;
    public static int idIndexLowerV6 = 6;
    public static int idIndexLowerV7 = 19;
    public static int idIndexLowerV8 = 27;
    public static int idIndexLowerW = 0;
    public static int idIndexLowerW0 = 3;
    public static int idIndexLowerW1 = 24;
    public static int idIndexLowerW2 = 8;
    public static int idIndexLowerW3 = 7;
    public static int idIndexLowerW4 = 1;
    public static int idIndexLowerW5 = 7;
    public static int idIndexLowerW6 = 7;
    public static int idIndexLowerW7 = 20;
    public static int idIndexLowerW8 = 28;
    public static int idIndexLowerX = 1;
    public static int idIndexLowerX0 = 4;
    public static int idIndexLowerX1 = 25;
    public static int idIndexLowerX2 = 9;
    public static int idIndexLowerX3 = 8;
    public static int idIndexLowerX4 = 2;
    public static int idIndexLowerX5 = 8;
    public static int idIndexLowerX6 = 8;
    public static int idIndexLowerX7 = 21;
    public static int idIndexLowerX8 = 29;
    public static int idIndexLowerY = 2;
    public static int idIndexLowerY0 = 5;
    public static int idIndexLowerY1 = 26;
    public static int idIndexLowerY2 = 10;
    public static int idIndexLowerY3 = 9;
    public static int idIndexLowerY4 = 3;
    public static int idIndexLowerY5 = 9;
    public static int idIndexLowerY6 = 9;
    public static int idIndexLowerY7 = 22;
    public static int idIndexLowerY8 = 30;
    public static int idIndexLowerZ0 = 6;
    public static int idIndexLowerZ1 = 27;
    public static int idIndexLowerZ2 = 11;
    public static int idIndexLowerZ3 = 10;
    public static int idIndexLowerZ4 = 4;
    public static int idIndexLowerZ5 = 10;
    public static int idIndexLowerZ7 = 23;
    public static int idIndexLowerZ8 = 31;
    /**
     * Each array below is created once during class initialization, and its field holds a
     * reference to it. Writing an element changes what every reader sees, and assigning a new
     * array to the field replaces it for all later reads. attrIdsA has 29 elements, so its valid
     * positions are 0 to 28, and its values rise from left to right. Keep that order if it is
     * searched with Arrays.binarySearch, which gives undefined results on unsorted input.
     */
    public static int[] attrIdsA = new int[]{2130968659, 2130968666, 2130968667, 2130968910, 2130968911, 2130968912, 2130968913,
            2130968914, 2130968915, 2130968956, 2130968983, 2130968984, 2130969018, 2130969145, 2130969153, 2130969159,
            2130969160, 2130969164, 2130969185, 2130969209, 2130969335, 2130969485, 2130969540, 2130969559, 2130969560,
            2130969736, 2130969740, 2130969882, 2130969896};
    /**
     * Holds one element, so only position 0 is valid. attrIdsF2, attrIdsZ2 and attrIdsP5 each
     * begin with this same value.
     */
    public static int[] attrIdsB = new int[]{16842931};
    /**
     * Its one value is also the first element of attrIdsSUpper0. It occurs as well in attrIdsT9,
     * attrIdsA2, attrIdsB2 and attrIdsD2Upper.
     */
    public static int[] attrIdsC = new int[]{16843071};
    /**
     * A zero-length array: any element access throws ArrayIndexOutOfBoundsException, and a loop
     * over it runs zero times. It is a separate object from attrIdsZEmpty, so comparing the two
     * with == gives false, while Arrays.equals gives true.
     */
    public static int[] attrIdsEmpty = new int[]{};
    /**
     * Five of its six values also occur in attrIdsA; 2130968823 is the only one that does not.
     */
    public static int[] attrIdsE = new int[]{2130968659, 2130968666, 2130968823, 2130969145, 2130969740, 2130969896};
    public static int[] attrIdsF = new int[]{2130969049, 2130969191};
    /**
     * Values in these arrays fall into two size bands: eight-digit numbers starting 1684 and
     * ten-digit numbers starting 2130. In arrays that hold both, as here, the smaller band comes
     * first; here that is one element followed by seven.
     */
    public static int[] attrIdsG = new int[]{16842994, 2130968734, 2130968737, 2130969324, 2130969325, 2130969481, 2130969675,
            2130969683};
    /**
     * Holds the same six values in the same order as attrIdsV6, but the two are separate arrays.
     * Writing an element of one leaves the other unchanged.
     */
    public static int[] attrIdsH = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * attrIdsI, attrIdsJ and attrIdsW6 all contain 16843161. It is the last element of attrIdsI
     * and the first of attrIdsJ.
     */
    public static int[] attrIdsI = new int[]{16842960, 16843161};
    public static int[] attrIdsJ = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Nine elements: three from the smaller band, then six from the larger. 2130969018, at
     * position 3, also appears in attrIdsA and in many arrays further down.
     */
    public static int[] attrIdsK = new int[]{16842964, 16843919, 16844096, 2130969018, 2130969050, 2130969313, 2130969314, 2130969315,
            2130969726};
    public static int[] attrIdsU = new int[]{2130969717, 2130969718, 2130969722, 2130969723};
    public static int[] attrIdsV = new int[]{2130969309, 2130969310, 2130969311};
    /**
     * Like attrIdsEmpty, it has no valid position, so a read at position 0 throws.
     */
    public static int[] attrIdsZEmpty = new int[]{};
    public static int[] attrIdsAUpper = new int[]{16843033, 2130969706, 2130969879, 2130969880};
    public static int[] attrIdsBUpper = new int[]{16843074, 2130969873, 2130969874, 2130969875};
    public static int[] attrIdsCUpper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Holds 22 elements. Its first value, 16842804, also starts attrIdsCUpper, attrIdsXUpper0,
     * attrIdsM6, attrIdsN6, attrIdsS4, attrIdsO9 and attrIdsT9.
     */
    public static int[] attrIdsDUpper = new int[]{16842804, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968996,
            2130968997, 2130968998, 2130968999, 2130969001, 2130969002, 2130969003, 2130969004, 2130969022, 2130969085,
            2130969121, 2130969130, 2130969238, 2130969317, 2130969789, 2130969844};
    /**
     * Has 127 elements, so its valid positions are 0 to 126. Its values are not contiguous: it
     * goes from 2130968590 straight to 2130968592, and the skipped 2130968591 appears instead in
     * attrIdsE5.
     */
    public static int[] attrIdsEUpper = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968616,
            2130968623, 2130968624, 2130968625, 2130968626, 2130968650, 2130968707, 2130968726, 2130968727, 2130968728,
            2130968729, 2130968730, 2130968739, 2130968740, 2130968768, 2130968779, 2130968836, 2130968837, 2130968838,
            2130968840, 2130968841, 2130968842, 2130968843, 2130968870, 2130968872, 2130968894, 2130968925, 2130968974,
            2130968979, 2130968980, 2130968986, 2130968991, 2130969009, 2130969010, 2130969014, 2130969015, 2130969017,
            2130969159, 2130969178, 2130969320, 2130969321, 2130969322, 2130969323, 2130969326, 2130969327, 2130969328,
            2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969515, 2130969516, 2130969517,
            2130969539, 2130969541, 2130969567, 2130969569, 2130969570, 2130969571, 2130969599, 2130969604, 2130969606,
            2130969607, 2130969694, 2130969695, 2130969752, 2130969812, 2130969814, 2130969815, 2130969816, 2130969818,
            2130969819, 2130969820, 2130969821, 2130969832, 2130969833, 2130969899, 2130969900, 2130969902, 2130969903,
            2130969941, 2130969956, 2130969957, 2130969958, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963,
            2130969964, 2130969965};
    public static int[] attrIdsFUpper = new int[]{2130968648, 2130968660, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674,
            2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684,
            2130968685, 2130968686, 2130969161, 2130969162, 2130969237, 2130969411, 2130969415, 2130969492, 2130969494,
            2130969939, 2130969940};
    public static int[] attrIdsH0 = new int[]{16843065, 2130969150, 2130969186, 2130969425, 2130969667, 2130969669, 2130969911,
            2130969914, 2130969919};
    /**
     * The seven consecutive values 2130969068 to 2130969074 sit at positions 3 to 9, after
     * 2130968621, 2130968668 and 2130969018.
     */
    public static int[] attrIdsQ0 = new int[]{2130968621, 2130968668, 2130969018, 2130969068, 2130969069, 2130969070, 2130969071,
            2130969072, 2130969073, 2130969074, 2130969154, 2130969420, 2130969484, 2130969507, 2130969509, 2130969510,
            2130969581};
    public static int[] attrIdsR0 = new int[]{16843072, 2130968900, 2130969203, 2130969611, 2130969619};
    public static int[] attrIdsS0 = new int[]{16843039, 16843040, 16843840, 2130968668, 2130968693, 2130968694, 2130968695, 2130968696,
            2130968697, 2130968699, 2130968700, 2130968701, 2130968702, 2130969138, 2130969358, 2130969359, 2130969360,
            2130969507, 2130969509, 2130969510, 2130969514, 2130969611, 2130969619, 2130969666};
    public static int[] attrIdsQUpper0 = new int[]{2130968630};
    public static int[] attrIdsRUpper0 = new int[]{2130969566, 2130969664};
    public static int[] attrIdsSUpper0 = new int[]{16843071, 16843072, 2130968743, 2130968744, 2130968745, 2130968747, 2130968748,
            2130968749, 2130968916, 2130968917, 2130968919, 2130968920, 2130968922};
    /**
     * Eleven consecutive values, so element i equals 2130968751 + i. For example, position 4 holds
     * 2130968755.
     */
    public static int[] attrIdsUUpper0 = new int[]{2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757,
            2130968758, 2130968759, 2130968760, 2130968761};
    public static int[] attrIdsWUpper0 = new int[]{16843016, 2130968765, 2130968766, 2130968767};
    public static int[] attrIdsXUpper0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968771,
            2130968772, 2130968776, 2130968777, 2130968780, 2130968781, 2130968782, 2130968784, 2130968785, 2130968786,
            2130968787, 2130968788, 2130968789, 2130968790, 2130968795, 2130968796, 2130968797, 2130968799, 2130968816,
            2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130969036, 2130969151, 2130969165,
            2130969170, 2130969584, 2130969611, 2130969619, 2130969671, 2130969834, 2130969849};
    public static int[] attrIdsN1 = new int[]{2130968770, 2130968791, 2130968792, 2130968793, 2130969608, 2130969684, 2130969686};
    public static int[] attrIdsO1 = new int[]{2130969187, 2130969189, 2130969190};
    public static int[] attrIdsP1 = new int[]{2130968812, 2130968815};
    public static int[] attrIdsS1 = new int[]{2130968813, 2130969389, 2130969609};
    public static int[] attrIdsW1 = new int[]{2130968827, 2130968828, 2130968829, 2130968923, 2130969052, 2130969053, 2130969054,
            2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969067, 2130969132, 2130969414, 2130969593,
            2130969595, 2130969727, 2130969882, 2130969884, 2130969885, 2130969892, 2130969895, 2130969898};
    public static int[] attrIdsX1 = new int[]{2130969247, 2130969248};
    public static int[] attrIdsY1 = new int[]{16843173, 16843551, 16844359, 2130968631, 2130969233};
    public static int[] attrIdsZ1 = new int[]{16843015, 2130968731, 2130968741, 2130968742};
    /**
     * attrIdsA2, attrIdsB2, attrIdsD2Upper and attrIdsX2 share a long stretch of values from
     * 2130969249 upward. Their membership differs, so one value sits at different positions. For
     * example, 2130969249 is at position 55 here but at position 16 in attrIdsX2.
     */
    public static int[] attrIdsA2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968635, 2130968638,
            2130968688, 2130968689, 2130968690, 2130968763, 2130968905, 2130968906, 2130968995, 2130969101, 2130969102,
            2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111,
            2130969112, 2130969113, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969141, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258,
            2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
            2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
            2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
            2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
            2130969307, 2130969312, 2130969475, 2130969476, 2130969523, 2130969531, 2130969537, 2130969561, 2130969562,
            2130969563, 2130969922, 2130969924, 2130969926, 2130969946};
    /**
     * Unlike attrIdsA2, it holds 16842965 through 16842969 and 2130969308. It stops at 2130969312,
     * with none of the values from 2130969475 up that attrIdsA2 ends with.
     */
    public static int[] attrIdsB2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968688, 2130968689, 2130968690, 2130968763,
            2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968902, 2130968905, 2130968906, 2130969101,
            2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110,
            2130969111, 2130969112, 2130969113, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969141,
            2130969241, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
            2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
            2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
            2130969293, 2130969294, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
            2130969303, 2130969304, 2130969307, 2130969308, 2130969312};
    public static int[] attrIdsC2 = new int[]{2130968908, 2130969536};
    /**
     * Close to attrIdsA2 but not equal. It adds 16843189 and 16843190, and it lacks 2130969267 and
     * 2130969290, which attrIdsA2 has.
     */
    public static int[] attrIdsD2Upper = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968635, 2130968638, 2130968688, 2130968689, 2130968690, 2130968763, 2130968901, 2130968905, 2130968906,
            2130968973, 2130968995, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
            2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969115, 2130969116, 2130969117,
            2130969118, 2130969119, 2130969141, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
            2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969266, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
            2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
            2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969291, 2130969292,
            2130969293, 2130969294, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
            2130969303, 2130969304, 2130969307, 2130969312, 2130969475, 2130969476, 2130969523, 2130969531, 2130969537,
            2130969563, 2130969924, 2130969926};
    public static int[] attrIdsE2 = new int[]{2130969232, 2130969725};
    public static int[] attrIdsF2 = new int[]{16842931, 2130969244, 2130969245, 2130969246, 2130969295, 2130969305, 2130969306};
    public static int[] attrIdsG2 = new int[]{2130968647, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955,
            2130968957, 2130968958, 2130968959, 2130969422};
    public static int[] attrIdsH2 = new int[]{2130968645, 2130968646, 2130968687, 2130968835, 2130969000, 2130969137, 2130969693,
            2130969855};
    public static int[] attrIdsI2 = new int[]{2130969018};
    public static int[] attrIdsJ2 = new int[]{2130968826, 2130969018, 2130969060, 2130969061, 2130969151, 2130969671, 2130969676};
    public static int[] attrIdsK2 = new int[]{2130968691, 2130968692};
    public static int[] attrIdsN2 = new int[]{16842766, 2130968668, 2130968669, 2130968706, 2130969018, 2130969036, 2130969075,
            2130969076, 2130969151, 2130969163, 2130969413, 2130969557, 2130969584, 2130969611, 2130969619, 2130969671,
            2130969934};
    /**
     * Its one value is also position 0 of attrIdsK2, which adds 2130968692 after it.
     */
    public static int[] attrIdsD2 = new int[]{2130968691};
    public static int[] attrIdsF2Upper = new int[]{2130969220, 2130969318};
    /**
     * Seven consecutive values, from 2130969122 to 2130969128, so element i is 2130969122 + i.
     */
    public static int[] attrIdsG2Upper = new int[]{2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128};
    public static int[] attrIdsH2Upper = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969120, 2130969129, 2130969130,
            2130969131, 2130969931};
    public static int[] attrIdsI2Upper = new int[]{16843017, 16843264, 2130969134};
    public static int[] attrIdsM2 = new int[]{16842755, 16842960, 16842961};
    /**
     * Equals attrIdsM2 with its middle value, 16842960, removed.
     */
    public static int[] attrIdsN2Upper = new int[]{16842755, 16842961};
    public static int[] attrIdsO2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] attrIdsP2 = new int[]{16843173, 16844052};
    public static int[] attrIdsQ2 = new int[]{2130968633, 2130968703, 2130968725, 2130968924, 2130968945, 2130969179, 2130969180,
            2130969181, 2130969182, 2130969505, 2130969586, 2130969587, 2130969589, 2130969948};
    public static int[] attrIdsR2 = new int[]{2130969358, 2130969359, 2130969360, 2130969507, 2130969509, 2130969510, 2130969512,
            2130969514};
    /**
     * Begins with the ten consecutive values 16843551 to 16843560. attrIdsU9 holds the same run
     * without its first value.
     */
    public static int[] attrIdsS2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968949, 2130969136, 2130969475, 2130969477, 2130969922, 2130969924,
            2130969926};
    /**
     * Shares 20 of its 21 values with attrIdsV2, and the first 16 sit at the same positions in
     * both. At the end, this array runs from 2130969950 to 2130969954, while attrIdsV2 runs from
     * 2130969949 to 2130969953.
     */
    public static int[] attrIdsT2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968949, 2130969136, 2130969475, 2130969477, 2130969924, 2130969926, 2130969950, 2130969951,
            2130969952, 2130969953, 2130969954};
    public static int[] attrIdsU2 = new int[]{2130968949, 2130968995, 2130969136, 2130969230, 2130969477, 2130969523, 2130969525,
            2130969526, 2130969527, 2130969528, 2130969687, 2130969924};
    public static int[] attrIdsV2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968949, 2130969136, 2130969475, 2130969477, 2130969924, 2130969926, 2130969949, 2130969950,
            2130969951, 2130969952, 2130969953};
    public static int[] attrIdsW2 = new int[]{2130969136, 2130969477, 2130969478, 2130969479, 2130969495, 2130969497, 2130969498,
            2130969928, 2130969929, 2130969930, 2130969943, 2130969944, 2130969945};
    /**
     * Goes from 2130969282 straight to 2130969284. The skipped 2130969283 is one of the five
     * elements of attrIdsB6.
     */
    public static int[] attrIdsX2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968688, 2130968689, 2130968690, 2130968763, 2130968905, 2130968906, 2130969141, 2130969249, 2130969250,
            2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
            2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969284, 2130969285, 2130969286, 2130969287,
            2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969296, 2130969297,
            2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969307, 2130969312,
            2130969412, 2130969417, 2130969424, 2130969428};
    public static int[] attrIdsY2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968984, 2130968989, 2130969418,
            2130969670};
    public static int[] attrIdsZ2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static int[] attrIdsA3 = new int[]{2130969184, 2130969188};
    public static int[] attrIdsD3 = new int[]{16843436, 16843437};
    public static int[] attrIdsE3 = new int[]{2130968661, 2130968662, 2130968663, 2130968664, 2130968668};
    /**
     * Six consecutive values, so element i is 2130969361 + i. attrIdsG5 has the same shape,
     * starting at 2130969429.
     */
    public static int[] attrIdsF3 = new int[]{2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366};
    public static int[] attrIdsG3 = new int[]{16843296, 16843916, 2130969008, 2130969679, 2130969680, 2130969681, 2130969682};
    public static int[] attrIdsO3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968668, 2130968669,
            2130968933, 2130969018, 2130969164, 2130969166, 2130969167, 2130969168, 2130969171, 2130969172, 2130969584,
            2130969611, 2130969619, 2130969728, 2130969729, 2130969897};
    public static int[] attrIdsJ3 = new int[]{16842766, 2130968769, 2130969608, 2130969686};
    public static int[] attrIdsO3Upper = new int[]{16843277, 2130968668, 2130968960, 2130968961, 2130968962, 2130968963, 2130969491,
            2130969568, 2130969966, 2130969967, 2130969968};
    public static int[] attrIdsY3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969201, 2130969213, 2130969214, 2130969221,
            2130969222, 2130969227};
    public static int[] attrIdsJ4 = new int[]{16843237, 2130968746, 2130968771, 2130968773, 2130968774, 2130968775, 2130968776,
            2130969584, 2130969611, 2130969619, 2130969719, 2130969728, 2130969729};
    public static int[] attrIdsU4 = new int[]{16843015, 2130968731, 2130968733, 2130968735, 2130968736, 2130968741, 2130968762,
            2130968778, 2130969039, 2130969046, 2130969936};
    public static int[] attrIdsF4 = new int[]{2130969720, 2130969721};
    public static int[] attrIdsG4 = new int[]{2130968985, 2130968987, 2130968988, 2130968990, 2130969239};
    public static int[] attrIdsH4 = new int[]{2130968741, 2130969936};
    /**
     * Its two values, 2130969611 and 2130969619, also sit side by side in attrIdsR0, attrIdsS0,
     * attrIdsO3, attrIdsJ4, attrIdsZ6 and several other arrays.
     */
    public static int[] attrIdsK4 = new int[]{2130969611, 2130969619};
    /**
     * Two runs of consecutive values: 2130969859 to 2130969862, then 2130969915 to 2130969917.
     */
    public static int[] attrIdsN4 = new int[]{2130969859, 2130969860, 2130969861, 2130969862, 2130969915, 2130969916, 2130969917};
    /**
     * Differs from attrIdsS4 only in its first element.
     */
    public static int[] attrIdsO4 = new int[]{16843958, 16844159, 2130969317};
    public static int[] attrIdsS4 = new int[]{16842804, 16844159, 2130969317};
    public static int[] attrIdsW4 = new int[]{2130968668, 2130968814, 2130969231};
    public static int[] attrIdsX4 = new int[]{2130969336, 2130969338, 2130969484, 2130969737, 2130969883};
    /**
     * Its first five values also occur in attrIdsE5, in the same order but not at the same
     * positions. The last, 16843232, does not.
     */
    public static int[] attrIdsD5 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] attrIdsE5 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968632, 2130968909,
            2130969171, 2130969172, 2130969493, 2130969668, 2130969905};
    public static int[] attrIdsF5 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969556,
            2130969730};
    public static int[] attrIdsG5 = new int[]{2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434};
    public static int[] attrIdsH5 = new int[]{2130968635, 2130968638, 2130968995, 2130969474, 2130969476, 2130969523, 2130969561,
            2130969562, 2130969563, 2130969924};
    public static int[] attrIdsI5 = new int[]{2130969496, 2130969499};
    public static int[] attrIdsJ5 = new int[]{2130968641, 2130968946, 2130969241, 2130969435, 2130969475, 2130969672};
    public static int[] attrIdsK5 = new int[]{2130968964, 2130969242};
    public static int[] attrIdsL5 = new int[]{2130969786, 2130969787, 2130969788};
    public static int[] attrIdsM5 = new int[]{16843093, 16843097, 16843173, 2130969357, 2130969611};
    public static int[] attrIdsN5 = new int[]{2130968614, 2130968668, 2130969018, 2130969199, 2130969200, 2130969205, 2130969206,
            2130969210, 2130969211, 2130969212, 2130969224, 2130969225, 2130969226, 2130969227, 2130969236, 2130969419};
    public static int[] attrIdsO5 = new int[]{2130969144, 2130969208, 2130969421, 2130969507, 2130969512, 2130969514, 2130969611,
            2130969619};
    public static int[] attrIdsP5 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968709, 2130968987, 2130968988, 2130969006,
            2130969018, 2130969144, 2130969200, 2130969202, 2130969204, 2130969205, 2130969206, 2130969207, 2130969212,
            2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969223, 2130969225,
            2130969227, 2130969228, 2130969419, 2130969611, 2130969619, 2130969731, 2130969732, 2130969733, 2130969734,
            2130969906};
    public static int[] attrIdsX5 = new int[]{2130968811, 2130969785};
    public static int[] attrIdsY5 = new int[]{2130968649, 2130968992, 2130968993, 2130968994, 2130969316, 2130969408, 2130969416,
            2130969480, 2130969489, 2130969501, 2130969585, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705,
            2130969907, 2130969908, 2130969909};
    public static int[] attrIdsZ5 = new int[]{16843126, 16843465, 2130969504};
    public static int[] attrIdsA6 = new int[]{2130969716};
    public static int[] attrIdsB6 = new int[]{16842972, 16843551, 2130969283, 2130969475, 2130969946};
    public static int[] attrIdsC6 = new int[]{2130969389};
    public static int[] attrIdsE6 = new int[]{2130969426, 2130969938};
    public static int[] attrIdsF6 = new int[]{2130969506, 2130969513};
    public static int[] attrIdsG6 = new int[]{16842948, 16842987, 16842993, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081,
            2130969243, 2130969583, 2130969692, 2130969707};
    public static int[] attrIdsI6 = new int[]{2130969193};
    public static int[] attrIdsK6 = new int[]{2130968698};
    public static int[] attrIdsM6 = new int[]{16842804, 16843087, 16843088, 2130968668, 2130968965, 2130968967, 2130969018, 2130969133,
            2130969152, 2130969484, 2130969728, 2130969729, 2130969881};
    public static int[] attrIdsN6 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968636,
            2130968637, 2130968651, 2130968658, 2130968668, 2130968816, 2130968899, 2130968966, 2130969140, 2130969144,
            2130969152, 2130969173, 2130969240, 2130969564, 2130969565, 2130969596, 2130969597, 2130969598, 2130969735,
            2130969744, 2130969935, 2130969947};
    /**
     * Counts up by one from 2130968928 to 2130968938 except for 2130968933, so it has 10 elements.
     * The skipped value is in attrIdsO3.
     */
    public static int[] attrIdsO6 = new int[]{2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968934, 2130968935,
            2130968936, 2130968937, 2130968938};
    /**
     * Shares 2130968916, 2130968917, 2130968919, 2130968920 and 2130968922 with attrIdsSUpper0. It
     * also fills in 2130968918 and 2130968921, making a run of seven.
     */
    public static int[] attrIdsZ6 = new int[]{2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922,
            2130969611, 2130969619, 2130969728, 2130969729};
    /**
     * Its first five values are the same, in the same order, as the first five of attrIdsS0.
     */
    public static int[] attrIdsAUpper6 = new int[]{16843039, 16843040, 16843840, 2130968668, 2130968693, 2130968927, 2130969611, 2130969619};
    public static int[] attrIdsG6Upper = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969142, 2130969143, 2130969234,
            2130969235, 2130969427, 2130969856, 2130969858, 2130969864, 2130969865, 2130969866, 2130969870, 2130969871,
            2130969872, 2130969876, 2130969877, 2130969878, 2130969911, 2130969912, 2130969913, 2130969918};
    public static int[] attrIdsH6 = new int[]{2130969689, 2130969690, 2130969691};
    public static int[] attrIdsI6Upper = new int[]{16843039, 2130968612, 2130968639, 2130968665, 2130968668, 2130968669, 2130969018,
            2130969409, 2130969611, 2130969619};
    public static int[] attrIdsT6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969540};
    public static int[] attrIdsU6 = new int[]{16842960, 2130968907};
    public static int[] attrIdsV6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] attrIdsW6 = new int[]{16843161};
    public static int[] attrIdsX6 = new int[]{2130968968};
    public static int[] attrIdsY6 = new int[]{16843044, 16843045, 16843074, 2130969674, 2130969700, 2130969748, 2130969749, 2130969753,
            2130969867, 2130969868, 2130969869, 2130969910, 2130969920, 2130969921};
    /**
     * Its one value is also the last element of attrIdsU4 and of attrIdsH4.
     */
    public static int[] attrIdsZ6Upper = new int[]{2130969936};
    public static int[] attrIdsA7 = new int[]{16842754, 16842994, 16843087};
    /**
     * Has 27 elements, running up by one from 2130969756 except that 2130969778 and 2130969781 are
     * skipped. So positions beyond 21 do not follow the start + i pattern.
     */
    public static int[] attrIdsB7 = new int[]{2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762,
            2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771,
            2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969779, 2130969780, 2130969782,
            2130969783, 2130969784};
    public static int[] attrIdsD7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969121, 2130969130, 2130969789, 2130969844};
    public static int[] attrIdsR7 = new int[]{2130969839};
    public static int[] attrIdsT7 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968714,
            2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723,
            2130968724, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968947, 2130968948,
            2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969040,
            2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969047, 2130969048, 2130969051, 2130969146,
            2130969147, 2130969148, 2130969149, 2130969155, 2130969156, 2130969157, 2130969158, 2130969518, 2130969519,
            2130969520, 2130969521, 2130969522, 2130969533, 2130969534, 2130969535, 2130969553, 2130969554, 2130969555,
            2130969611, 2130969619, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715,
            2130969741, 2130969742, 2130969743};
    public static int[] attrIdsO9 = new int[]{16842804, 2130969034, 2130969035};
    public static int[] attrIdsS9 = new int[]{16842927, 16843072, 2130968732, 2130968824, 2130968825, 2130968910, 2130968911,
            2130968912, 2130968913, 2130968914, 2130968915, 2130969335, 2130969337, 2130969410, 2130969419, 2130969482,
            2130969483, 2130969540, 2130969736, 2130969738, 2130969739, 2130969882, 2130969886, 2130969887, 2130969888,
            2130969889, 2130969890, 2130969891, 2130969893, 2130969894};
    public static int[] attrIdsT9 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968668};
    public static int[] attrIdsU9 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969922};
    public static int[] attrIdsV9 = new int[]{16842960, 2130968657, 2130968903, 2130968904, 2130969012, 2130969242, 2130969472,
            2130969523, 2130969708, 2130969923, 2130969925};
    public static int[] attrIdsW9 = new int[]{2130968907, 2130969577, 2130969578, 2130969579, 2130969580};
    public static int[] attrIdsX9 = new int[]{16842752, 16842970, 2130969508, 2130969511, 2130969854};
    /**
     * 2130968668 and 2130968669 also sit next to each other in attrIdsN2, attrIdsO3 and
     * attrIdsI6Upper. 2130968668 on its own appears in many other arrays.
     */
    public static int[] attrIdsY9 = new int[]{16842964, 2130968668, 2130968669};
    /**
     * Its one value is also the first element of attrIdsA2, attrIdsB2, attrIdsD2Upper, attrIdsX2
     * and attrIdsG6.
     */
    public static int[] attrIdsZ9 = new int[]{16842948};
    /**
     * Holds three values, all from the smaller band. 16842960 also occurs in attrIdsI, attrIdsM2,
     * attrIdsU6, attrIdsV9 and attrIdsD5.
     */
    public static int[] attrIdsA9 = new int[]{16842960, 16842994, 16842995};
}
