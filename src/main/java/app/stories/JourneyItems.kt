/*
 * Runs one branch of a when on index for each call, and every branch uses the same handler. Most
 * branches cast the three arguments and test bits of the integer p3. They then either call o.O()
 * or get an action object tied to handler, reusing the one from o.I() or building a new one, and
 * pass it with o to another call. Branch 7 instead walks lists of AcademyModule items taken from
 * HomeComponents.d, opening a nested group on o for each list and an entry for each module, then
 * padding short lists with filler cells. Every branch returns Unit.
 */
package app.stories

import t.LayoutWeight.element as LayoutWeightElement

internal class JourneyItems(
    val index: Int,
    val handler: p4.c_2,
) : p4.f_2 {
    /**
     * The casts throw before any call on o when p2 is not an L.o_2 or p3 is null or not a Number.
     * Most branches also require p1 to be a v.c_2, while branch 7 passes p1 to t.r_2.of instead of
     * casting it.
     */
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any =
        when (index) {
            // Each index passes a fixed code to ScreenNameAction: 0→1, 1→2, 2→4, 3→5, 4→6, 5→7,
            // 8→14, 9→17, 10→18, 11→19, 12→20, 13→21 and else→25. Renumbering a branch changes
            // which code that index produces.
            0 -> {
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                // Only bits 16 and 1 of p3 are read here, and the early path needs 16 set and 1
                // clear: 16 and 18 qualify, while 17 and 0 do not. Because && short-circuits,
                // o.x() is called only when the bits match, and if it returns false the full body
                // runs.
                if ((0x11 and intValue) == 16 && o.x()) {
                    o.O()
                } else {
                    // Between o.U(5004770) and o.p(false), the action object is the value from
                    // o.I() unless o.g(handler) is true or o.I() returned L.k_2.a. In those two
                    // cases a new ScreenNameAction(1, handler) is built and handed to o.f0 before
                    // use. The other branches repeat this sequence with their own code.
                    o.U(5004770)
                    val g = o.g(handler)
                    var o4 = o.I()
                    if (g || o4 === L.k_2.a) {
                        o4 = ScreenNameAction(1, handler)
                        o.f0(o4)
                    }
                    val a = o4 as p4.a_2
                    o.p(false)
                    // Branch 0 alone calls I.j1_2.h, while the other branches with this argument
                    // list call I.j1_2.l.
                    I.j1_2.h(a, androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f), false, null, null, null, null, ComposableLambdas.h, o, 805306416, 508)
                }
                Unit
            }
    
            1 -> {
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                if ((0x11 and intValue) == 16 && o.x()) {
                    o.O()
                } else {
                    o.U(5004770)
                    val g = o.g(handler)
                    var o4 = o.I()
                    if (g || o4 === L.k_2.a) {
                        o4 = ScreenNameAction(2, handler)
                        o.f0(o4)
                    }
                    val a = o4 as p4.a_2
                    o.p(false)
                    I.j1_2.l(a, androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f), false, null, null, null, null, ComposableLambdas.i, o, 805306416, 508)
                }
                Unit
            }
    
            2 -> {
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                if ((0x11 and intValue) == 16 && o.x()) {
                    o.O()
                } else {
                    o.U(5004770)
                    val g = o.g(handler)
                    var o4 = o.I()
                    if (g || o4 === L.k_2.a) {
                        o4 = ScreenNameAction(4, handler)
                        o.f0(o4)
                    }
                    val onClick = o4 as p4.a_2
                    o.p(false)
                    // Branches 2 and 5 differ only in the ScreenNameAction code (4 against 7), and
                    // both pass the result to a.a_2.b with o and 0.
                    a.a_2.b(onClick, o, 0)
                }
                Unit
            }
    
            3 -> {
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                if ((0x11 and intValue) == 16 && o.x()) {
                    o.O()
                } else {
                    o.U(5004770)
                    val g = o.g(handler)
                    var o4 = o.I()
                    if (g || o4 === L.k_2.a) {
                        o4 = ScreenNameAction(5, handler)
                        o.f0(o4)
                    }
                    val a = o4 as p4.a_2
                    o.p(false)
                    I.j1_2.l(a, androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f), false, null, null, null, null, ComposableLambdas.f, o, 805306416, 508)
                }
                Unit
            }
    
            4 -> {
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                if ((0x11 and intValue) == 16 && o.x()) {
                    o.O()
                } else {
                    o.U(5004770)
                    val g = o.g(handler)
                    var o4 = o.I()
                    if (g || o4 === L.k_2.a) {
                        o4 = ScreenNameAction(6, handler)
                        o.f0(o4)
                    }
                    val a = o4 as p4.a_2
                    o.p(false)
                    // This branch passes its code-6 action to ClassroomScreens.a instead of
                    // I.j1_2.l.
                    ClassroomScreens.a(a, o, 0)
                }
                Unit
            }
    
            5 -> {
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                if ((0x11 and intValue) == 16 && o.x()) {
                    o.O()
                } else {
                    o.U(5004770)
                    val g = o.g(handler)
                    var o4 = o.I()
                    if (g || o4 === L.k_2.a) {
                        o4 = ScreenNameAction(7, handler)
                        o.f0(o4)
                    }
                    val onClick = o4 as p4.a_2
                    o.p(false)
                    a.a_2.b(onClick, o, 0)
                }
                Unit
            }
    
            6 -> {
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && o.x()) {
                    o.O()
                } else {
                    // Here handler goes straight to HomeComponents.d with no o.U/o.p pair and no
                    // cached action object.
                    HomeComponents.d(handler, o, 0)
                }
                Unit
            }
    
            7 -> {
                val r = t.r_2.of(p1)
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                // If bits 2 and 4 of p3 are both clear, 4 is OR-ed in when o.g(r) is true and 2
                // otherwise, and the result is then masked with 0x13. For example, 16 becomes 20,
                // which masks to 16 and runs the body, or 16 becomes 18, which matches and
                // consults o.x(). A value of 22 is left as it is and masks to 18.
                if ((0x13 and (if ((intValue and 6) == 0) intValue or (if (o.g(r)) 4 else 2) else intValue)) == 18 && o.x()) {
                    o.O()
                } else {
                    val b1 = r.b
                    // When d1 is false, the width used below is +infinity, which always yields 3
                    // columns.
                    val d1 = T0.a_2.d(b1)
                    val f = Float.POSITIVE_INFINITY
                    val a4 = r.a
                    // Columns per row from the available width: 3 from 660, 2 from 300, else 1
                    val i1 = if (java.lang.Float.compare(if (d1) a4.h0(T0.a_2.h(b1)) else Float.POSITIVE_INFINITY, 660f) >= 0) {
                        // Width 500 fails the 660 test but passes 300, giving 2 columns. A width
                        // of exactly 660 gives 3 because the test is >=. Float.compare ranks NaN
                        // above every value, so a NaN width also gives 3.
                        3
                    } else if (java.lang.Float.compare(if (T0.a_2.d(b1)) a4.h0(T0.a_2.h(b1)) else f, 300f) >= 0) {
                        2
                    } else {
                        1
                    }
                    val a5 = t.j_2.a
                    // f1 is passed to both t.s_2.a for the outer policy and t.c0_2.a for each row
                    // policy, so the two share this 8f value.
                    val f1 = 8f
                    val columnPolicy = t.s_2.a(t.g_2(f1), X.c_2.u, o, 6)
                    // i2 is read before the group opens and is compared with o.I() in the check
                    // further down.
                    val i2 = o.P
                    val k0 = o.m()
                    val r1 = X.a_2.c(o, X.o_2.a)
                    val b2 = w0.j_2.b
                    // Each row repeats this opening sequence: Y, then l or i0 depending on O, then
                    // the three w writes and the conditional n. Keep the two copies in step.
                    o.Y()
                    if (o.O) {
                        o.l(b2)
                    } else {
                        o.i0()
                    }
                    L.b_2.w(o, columnPolicy, w0.j_2.f)
                    L.b_2.w(o, k0, w0.j_2.e)
                    val g = w0.j_2.g
                    // d0.d_2.n runs when o.O is true or when o.I() differs from i2.
                    if (o.O || o.I() != i2) {
                        d0.d_2.n(i2, o, i2, g)
                    }
                    L.b_2.w(o, r1, w0.j_2.d)
                    // In this branch every o.U call is closed by an o.p(false) at the same nesting
                    // level, and every o.Y by an o.p(true). Keep these pairs matched when adding
                    // or removing steps.
                    o.U(-633103501)
                    val d2 = HomeComponents.d
                    // The cast to ArrayList is checked at run time, but the element types are not.
                    // A non-AcademyModule element fails only when it is read as one in the inner
                    // loop.
                    for (list in c4.p_2.J0(d2, i1, i1, true) as ArrayList<List<*>>) {
                        val r3 = androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f)
                        val a6 = t.j_2.a
                        val rowPolicy = t.c0_2.a(t.g_2(f1), X.c_2.r, o, 6)
                        val i3 = o.P
                        val k01 = o.m()
                        val rowModifier = X.a_2.c(o, r3)
                        val b3 = w0.j_2.b
                        o.Y()
                        if (o.O) {
                            o.l(b3)
                        } else {
                            o.i0()
                        }
                        L.b_2.w(o, rowPolicy, w0.j_2.f)
                        L.b_2.w(o, k01, w0.j_2.e)
                        val g1 = w0.j_2.g
                        if (o.O || o.I() != i3) {
                            d0.d_2.n(i3, o, i3, g1)
                        }
                        L.b_2.w(o, rowModifier, w0.j_2.d)
                        o.U(-1442922563)
                        // Each module gets its own weighted cell and its own cached action.
                        for (a in list as List<AcademyModule>) {
                            if (!(1.0f > 0.0f)) {
                                u.a_2.a("invalid weight; must be greater than zero")
                            }
                            val r5 = androidx.compose.foundation.layout.c_2.e(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 152f, Float.NaN)
                            o.U(-1633490746)
                            // The non-short-circuit or calls both o.g(handler) and o.g(a) every
                            // time. With ||, the second call would be skipped whenever the first
                            // returns true.
                            val z = o.g(handler) or o.g(a)
                            var o4 = o.I()
                            if (z || o4 === L.k_2.a) {
                                // Code 15 is fixed for every module, so only the module a tells
                                // these actions apart.
                                o4 = ActionRunner2(15, handler, a)
                                o.f0(o4)
                            }
                            val a1b = o4 as p4.a_2
                            o.p(false)
                            // The cell content is built from ScreenContentLambda5 with code 8 and
                            // the same module a.
                            r4.a_2.g(r5, a1b, T.j_2.d(-1507231440, ScreenContentLambda5(8, a), o), o, 384, 0)
                        }
                        o.p(false)
                        o.U(-1442897990)
                        // Pad the last row with empty weighted cells
                        val i4 = i1 - list.size
                        // With 3 columns and 2 modules, one filler cell is added. If a list is
                        // longer than i1, i4 is negative and 0 until i4 is empty, so no filler is
                        // added.
                        for (i5 in 0 until i4) {
                            if (!(1.0f > 0.0f)) {
                                u.a_2.a("invalid weight; must be greater than zero")
                            }
                            // Filler cells get the same weight value 1.0f as module cells.
                            t.c_2.d(o, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                        }
                        o.p(false)
                        // This p(true) closes the row group that o.Y opened at the top of this
                        // iteration.
                        o.p(true)
                    }
                    o.p(false)
                    // This closes the outer group opened before the loop.
                    o.p(true)
                }
                Unit
            }
    
            8 -> {
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && o.x()) {
                    o.O()
                } else {
                    o.U(5004770)
                    val g = o.g(handler)
                    var o4 = o.I()
                    if (g || o4 === L.k_2.a) {
                        o4 = ScreenNameAction(14, handler)
                        o.f0(o4)
                    }
                    val a = o4 as p4.a_2
                    o.p(false)
                    // The code-14 action is the sixth argument, and the integer resource value and
                    // 25014 are passed unchanged.
                    HomeComponents.DrawInfoCard("EXAMPLEAPP TODAY", "برنامهٔ امروز", "یک درس، یک نوبت مرور و یک تمرین برای امروزت.", 2131165327, "باز کردن مسیر یادگیری", a, o, 25014, 0)
                }
                Unit
            }
    
            9 -> {
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && o.x()) {
                    o.O()
                } else {
                    o.U(5004770)
                    val g = o.g(handler)
                    var o4 = o.I()
                    if (g || o4 === L.k_2.a) {
                        o4 = ScreenNameAction(17, handler)
                        o.f0(o4)
                    }
                    val a = o4 as p4.a_2
                    o.p(false)
                    // Branches 9 and 10 differ only in their texts, resource value and action code
                    // (17 against 18). Both pass false and 3126.
                    HomeComponents.FeatureCard("بانک واژگان", "جست‌وجو، علاقه‌مندی‌ها و مرور اشتباه‌های بازی", 2131165333, false, a, o, 3126)
                }
                Unit
            }
    
            10 -> {
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && o.x()) {
                    o.O()
                } else {
                    o.U(5004770)
                    val g = o.g(handler)
                    var o4 = o.I()
                    if (g || o4 === L.k_2.a) {
                        o4 = ScreenNameAction(18, handler)
                        o.f0(o4)
                    }
                    val a = o4 as p4.a_2
                    o.p(false)
                    HomeComponents.FeatureCard("عبارت روزمره", "یک موقعیت را انتخاب کن و جمله‌ها را تمرین کن", 2131165324, false, a, o, 3126)
                }
                Unit
            }
    
            11 -> {
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && o.x()) {
                    o.O()
                } else {
                    o.U(5004770)
                    val g = o.g(handler)
                    var o4 = o.I()
                    if (g || o4 === L.k_2.a) {
                        o4 = ScreenNameAction(19, handler)
                        o.f0(o4)
                    }
                    val a = o4 as p4.a_2
                    o.p(false)
                    // Branches 11 and 12 differ only in their action codes (19 against 20) and the
                    // lambda passed before o.
                    I.j1_2.l(a, androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f), false, null, null, null, null, ComposableLambdaCache.b, o, 805306416, 508)
                }
                Unit
            }
    
            12 -> {
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && o.x()) {
                    o.O()
                } else {
                    o.U(5004770)
                    val g = o.g(handler)
                    var o4 = o.I()
                    if (g || o4 === L.k_2.a) {
                        o4 = ScreenNameAction(20, handler)
                        o.f0(o4)
                    }
                    val a = o4 as p4.a_2
                    o.p(false)
                    I.j1_2.l(a, androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f), false, null, null, null, null, IconLambdas.l, o, 805306416, 508)
                }
                Unit
            }
    
            13 -> {
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && o.x()) {
                    o.O()
                } else {
                    o.U(5004770)
                    val g = o.g(handler)
                    var o4 = o.I()
                    if (g || o4 === L.k_2.a) {
                        o4 = ScreenNameAction(21, handler)
                        o.f0(o4)
                    }
                    val a = o4 as p4.a_2
                    o.p(false)
                    // This branch passes null where the other I.j1_2.l calls pass
                    // androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f). Its trailing
                    // integers also differ: 805306368 and 510 instead of 805306416 and 508.
                    I.j1_2.l(a, null, false, null, null, null, null, IconLambdas.d, o, 805306368, 510)
                }
                Unit
            }
    
            else -> {
                // This branch handles any index outside 0–13, including negative values.
                val c = p1 as v.c_2
                val o = p2 as L.o_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && o.x()) {
                    o.O()
                } else {
                    o.U(5004770)
                    val g = o.g(handler)
                    var o4 = o.I()
                    if (g || o4 === L.k_2.a) {
                        o4 = ScreenNameAction(25, handler)
                        o.f0(o4)
                    }
                    val a = o4 as p4.a_2
                    o.p(false)
                    I.j1_2.l(a, androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f), false, null, null, null, null, ItemLabelLambdas.i, o, 805306416, 508)
                }
                Unit
            }
        }
}
