package com;

/**
 * Applies one fixed sequence of bitwise steps to the words of a CipherState. Every step uses only
 * &, | , ^ and ~, so each bit position of the words is computed on its own and never mixes with
 * the bits beside it. There are no branches and no indexing by data, so the same steps run
 * whatever the word values are.
 */
final class StateTransform implements BitsliceOp
{
	
	/**
	 * Stores the reference as given, with no copy and no null check. Two StateTransform objects
	 * built on one CipherState mutate the same words. A null here only surfaces as a
	 * NullPointerException on the first field access in transform.
	 */
	StateTransform(CipherState ks)
	{
		state = ks;
	}
	
	// Updates the bitsliced state words in place; data and out are not used.
	@Override
	public final void transform(byte[] data, byte[] out)
	{
		// The field is read once, and every read and write below goes through ks. The steps are
		// long chains of non-atomic read-modify-write on shared fields, so two calls must not run
		// at the same time on one state.
		CipherState ks = this.state;
		// Order matters throughout: many fields serve as scratch and are overwritten several
		// times. Here s30 takes s78 before s78 is reassigned to s30 & s0, so swapping those two
		// steps changes s30. As a worked case for one 4-bit slice, s30 = 1100 and s0 = 1010 give
		// s78 = 1000.
		ks.s67&=~ks.s34;ks.s67^=ks.s139;ks.s67|=ks.s105;ks.s67^=ks.s69;ks.s64^=ks.s67;ks.s45^=ks.s64;ks.s114|=ks.s2;ks.s114^=ks.s94;ks.s114|=ks.s34;ks.s114^=ks.s152;ks.s96^=ks.s114;ks.s96&=ks.s10;ks.s96^=ks.s141;ks.s43^=ks.s96;ks.s78^=ks.s116;ks.s30^=ks.s78;ks.s78=ks.s30&ks.s0;ks.s116=ks.s62&~ks.s78;ks.s96=ks.s62&ks.s78;
		// s94, s64 and s67 all start from s62 & ~s152, and s152 is reassigned from that same
		// expression last. Those three must stay before it. Continuing the example above, s152 =
		// s0 & ~s78 = 1010 & 0111 = 0010.
		ks.s141=ks.s62&ks.s78;ks.s141=ks.s54&~ks.s141;ks.s114=ks.s54&ks.s78;ks.s152=ks.s0&~ks.s78;ks.s94=ks.s62&~ks.s152;ks.s64=ks.s62&~ks.s152;ks.s64^=ks.s30;ks.s67=ks.s62&~ks.s152;ks.s67^=ks.s78;ks.s67|=ks.s54;ks.s152=ks.s62&~ks.s152;ks.s69=ks.s30|ks.s160;ks.s69^=ks.s163;ks.s69^=ks.s38;ks.s139=ks.s108&~ks.s30;ks.s139&=ks.s38;ks.s139^=ks.s163;ks.s139&=~ks.s6;ks.s139^=ks.s69;
		// s97 holds s30 | s0 only until it is rebuilt from s116 later in this line. Uses of s97
		// between those points see the OR value.
		ks.s69=ks.s160&~ks.s30;ks.s69^=ks.s59;ks.s69&=ks.s38;ks.s97=ks.s30|ks.s0;ks.s87=ks.s62&~ks.s97;ks.s87^=ks.s97;ks.s87=ks.s54&~ks.s87;ks.s111=ks.s62&ks.s97;ks.s111^=ks.s30;ks.s114^=ks.s111;ks.s114=ks.s38|ks.s114;ks.s111=ks.s54&ks.s111;ks.s162=ks.s97|ks.s54;ks.s116=ks.s97^ks.s116;ks.s97=ks.s116^ks.s54;ks.s18=ks.s30&~ks.s0;ks.s152^=ks.s18;ks.s152&=~ks.s54;ks.s152^=ks.s153;ks.s130=ks.s18^ks.s62;ks.s111^=ks.s130;ks.s130=ks.s18&~ks.s54;ks.s130^=ks.s116;ks.s130=ks.s38|ks.s130;ks.s96^=ks.s18;ks.s116=ks.s62&ks.s18;
		ks.s116^=ks.s78;ks.s116=ks.s54&~ks.s116;ks.s116^=ks.s96;ks.s116&=~ks.s38;ks.s116^=ks.s97;ks.s18=ks.s62&ks.s18;ks.s97=ks.s30^ks.s0;ks.s18^=ks.s97;ks.s67^=ks.s18;ks.s67&=~ks.s38;ks.s96=ks.s62&ks.s97;ks.s96^=ks.s78;ks.s99=ks.s62&~ks.s97;ks.s99^=ks.s78;ks.s78=ks.s60&~ks.s30;ks.s78^=ks.s60;ks.s78&=ks.s38;ks.s78^=ks.s30;ks.s78&=~ks.s6;
		ks.s78^=ks.s30;ks.s78=ks.s14&~ks.s78;ks.s147=ks.s0&~ks.s30;ks.s144=ks.s62&ks.s147;ks.s66=ks.s54&~ks.s144;
		ks.s66^=ks.s64;ks.s66|=ks.s38;ks.s66^=ks.s111;ks.s144=ks.s54&ks.s144;ks.s144^=ks.s99;ks.s99=ks.s62&ks.s147;ks.s99^=ks.s97;ks.s141^=ks.s99;ks.s141|=ks.s38;ks.s99=ks.s62&ks.s147;ks.s99^=ks.s147;ks.s99=ks.s54&ks.s99;ks.s99^=ks.s18;ks.s130^=ks.s99;ks.s130&=ks.s46;ks.s130^=ks.s66;ks.s121^=ks.s130;ks.s161|=ks.s121;ks.s76&=~ks.s121;ks.s130=ks.s121|ks.s157;ks.s66=ks.s54&ks.s147;ks.s66^=ks.s153;ks.s66&=~ks.s38;ks.s66^=ks.s144;
		// s9 is updated first, and every following term that reads s9 depends on the new value,
		// not the incoming one.
		ks.s66=ks.s46&~ks.s66;ks.s66^=ks.s116;ks.s9^=ks.s66;ks.s66=ks.s9&ks.s134;ks.s116=ks.s66& ~ks.s115;ks.s144=ks.s66&~ks.s115;ks.s137^=ks.s66;ks.s66=ks.s9&~ks.s134;ks.s153=ks.s66&~ks.s115;ks.s153^=ks.s66;ks.s99=ks.s66^ks.s115;ks.s18=ks.s89&~ks.s99;ks.s97=ks.s89&ks.s99;ks.s97^=ks.s137;ks.s66&=ks.s89;ks.s66^=ks.s153;ks.s153=ks.s134^ks.s9;ks.s137=ks.s153&~ks.s89;ks.s151^=ks.s153;ks.s111=ks.s89&ks.s151;ks.s64=ks.s89&~ks.s151;ks.s64^=ks.s9;ks.s74=ks.s134|ks.s9;
		ks.s124=ks.s74&~ks.s9;ks.s143=ks.s89|ks.s124;ks.s143^=ks.s99;ks.s164^=ks.s124;ks.s124=ks.s164&ks.s89;ks.s124^=ks.s9;ks.s164&=ks.s89;ks.s116^=ks.s74;ks.s164^=ks.s116;ks.s86^=ks.s74;ks.s86&=~ks.s89;ks.s116=ks.s9&~ks.s115;ks.s116^=ks.s134;ks.s116&=~ks.s89;ks.s116^=ks.s151;ks.s151=ks.s134&~ks.s9;
		ks.s144^=ks.s151;ks.s18^=ks.s144;ks.s144=ks.s151&~ks.s115;ks.s144^=ks.s74;ks.s111^=ks.s144;ks.s137^=ks.s144;ks.s151=ks.s151&~ks.s115;ks.s151^=ks.s9;ks.s158^=ks.s151;ks.s151=ks.s9^ks.s115;ks.s151=ks.s89|ks.s151;ks.s151^=ks.s153;ks.s94^=ks.s147;ks.s94&=ks.s54;ks.s94^=ks.s96;ks.s67^=ks.s94;ks.s94=ks.s126^ks.s30;ks.s94&=~ks.s38;
		ks.s94=ks.s126^ks.s94;ks.s94=ks.s6|ks.s94;ks.s126=ks.s60&~ks.s30;ks.s65=ks.s126^ks.s65;ks.s65=ks.s6|ks.s65;ks.s96=ks.s126&ks.s38;ks.s96=ks.s163^ks.s96;
		ks.s96=ks.s6|ks.s96;ks.s96=ks.s126^ks.s96;ks.s96=ks.s14&ks.s96;ks.s96=ks.s139^ks.s96;ks.s96^=ks.s33;ks.s164&=~ks.s96;ks.s164=ks.s137^ks.s164;ks.s137=
		ks.s96& ~ks.s41;ks.s139=ks.s57&ks.s137;ks.s137=ks.s137^ks.s57;ks.s13=ks.s137^ks.s13;ks.s158|=ks.s96;
		ks.s137=ks.s41|ks.s96;ks.s126=ks.s57&~ks.s137;ks.s126=ks.s96^ks.s126;ks.s126&=ks.s3;ks.s163=ks.s57&ks.s137;ks.s147=ks.s57&~ks.s137;ks.s153=ks.s3&~ks.s147;ks.s153=ks.s128^ks.s153;ks.s128=ks.s137&~
		ks.s96;ks.s144=ks.s137^ks.s57;ks.s74=ks.s3|ks.s144;ks.s131=ks.s137^ks.s131;ks.s126=ks.s131^ks.s126;ks.s131=ks.s96&ks.s41;ks.s99=ks.s3|ks.s131;ks.s100=ks.s131^ks.s57;ks.s100=ks.s100^ks.s3;ks.s138=ks.s96&~ks.s131;ks.s139=ks.s138^ks.s139;ks.s72=ks.s138^ks.s72;
		ks.s72=ks.s3|ks.s72;ks.s72=ks.s57^ks.s72;ks.s150=ks.s138^ks.s150;ks.s138=ks.s3&~ks.s150;ks.s106=ks.s41^ks.s96;ks.s163=ks.s106^ks.s163;ks.s163=ks.s3|ks.s163;ks.s155=
		ks.s57&ks.s106;ks.s155=ks.s131^ks.s155;ks.s155=ks.s155&~ks.s3;ks.s155=ks.s150^ks.s155;ks.s150=ks.s57&ks.s106;ks.s150=ks.s128^ks.s150;ks.s150=ks.s3&~ks.s150;ks.s106=ks.s57&~ks.s106;
		ks.s106=ks.s137^ks.s106;ks.s106=ks.s3|ks.s106;ks.s106=ks.s147^ks.s106;ks.s79=ks.s96^ks.s79;ks.s163=ks.s79^ks.s163;ks.s127=ks.s79^ks.s127;ks.s124=ks.s96|ks.s124;ks.s124=ks.s66^ks.s124;ks.s66=ks.s3&~ks.s96;ks.s66=ks.s139^ks.s66;ks.s18=ks.s18&~ks.s96;ks.s18=ks.s97^ks.s18;ks.s64=ks.s64&~ks.s96;
		ks.s64=ks.s151^ks.s64;ks.s151=ks.s57&~ks.s96;ks.s151=ks.s96^ks.s151;ks.s150=ks.s151^ks.s150;ks.s151=ks.s3|ks.s151;ks.s111=ks.s111&~ks.s96;ks.s111=ks.s116^ks.s111;ks.s86=ks.s96|ks.s86;ks.s86=ks.s143^ks.s86;ks.s143=ks.s75&~ks.s30;ks.s143=ks.s59^ks.s143;ks.s59=ks.s143&ks.s38;ks.s71=ks.s143^ks.s71;ks.s143=
		ks.s108&~ks.s30;ks.s143=ks.s160^ks.s143;ks.s59=ks.s143^ks.s59;ks.s59=ks.s6|ks.s59;ks.s75=ks.s75&~ks.s30;ks.s75=ks.s108^ks.s75;ks.s75&=ks.s38;ks.s160=ks.s30^ks.s62;ks.s162=ks.s160^ks.s162;ks.s141=ks.s162^ks.s141;ks.s87=ks.s160^ks.s87;ks.s114=ks.s87^ks.s114;ks.s114=ks.s46&~ks.s114;ks.s114=
		ks.s67^ks.s114;
		ks.s11^=ks.s114;ks.s114=ks.s30|ks.s60;ks.s114=ks.s92^ks.s114;ks.s69=ks.s114^ks.s69;ks.s75=ks.s114^ks.s75;ks.s59=ks.s75^ks.s59;ks.s75=ks.s30|ks.s60;ks.s75=ks.s22^ks.s75;ks.s75&=~ks.s38;ks.s75=ks.s6|ks.s75;ks.s75=ks.s69^ks.s75;ks.s75=ks.s14&~ks.s75;ks.s69=ks.s30|ks.s108;ks.s69=ks.s38&ks.s69;ks.s69=ks.s143^ks.s69;ks.s94=ks.s69^ks.s94;
		// s29 is updated before s78 is rebuilt as s45 ^ s29, so s78 carries the new s29.
		ks.s78=ks.s94^ks.s78;ks.s29=ks.s78^ks.s29;ks.s78=ks.s45^ks.s29;ks.s95=ks.s29|ks.s95;ks.s95=ks.s73^ks.s95;ks.s73=ks.s95&~ks.s121;ks.s95=ks.s121&~ks.s95;
		ks.s113&=~ks.s29;ks.s113=ks.s110^ks.s113;ks.s73=ks.s113^ks.s73;ks.s34=ks.s73^ks.s34;ks.s95=ks.s113^ks.s95;ks.s149=ks.s95^ks.s149;ks.s145&=~ks.s29;ks.s145=ks.s85^ks.s145;ks.s85=ks.s145&~ks.s121;ks.s145=ks.s121&~ks.s145;ks.s95=ks.s45&~ks.s29;ks.s113=ks.s95&~ks.s37;
		ks.s73=ks.s95&~ks.s37;ks.s110=ks.s45&ks.s29;ks.s94=ks.s29&~ks.s110;ks.s69=ks.s37|ks.s94;ks.s143=ks.s29|ks.s45;ks.s143&=~ks.s29;ks.s107=ks.s29|ks.s107;ks.s107=ks.s120^ks.s107;ks.s85=ks.s107^ks.s85;ks.s62=ks.s85^ks.s62;ks.s145=ks.s107^ks.s145;ks.s52=ks.s145^ks.s52;ks.s145=ks.s29&~ks.s45;ks.s122=ks.s30^ks.s122;ks.s68=ks.s122^ks.s68;
		// s61 changes first, and the next lines build many scratch words from s15, s23, s31 and
		// the new s61.
		ks.s68&=~ks.s38;ks.s68=ks.s152^ks.s68;ks.s68=ks.s46&ks.s68;ks.s68=ks.s141^ks.s68;ks.s61=ks.s68^ks.s61;ks.s68=ks.s31|ks.s61;ks.s141=ks.s15&~ks.s61;ks.s152=ks.s15&~ks.s61;ks.s122=ks.s15&ks.s61;ks.s122=ks.s31&~ks.s122;ks.s133=ks.s61^ks.s133;ks.s107=ks.s61&~ks.s23;ks.s85=ks.s15&ks.s107;ks.s120=ks.s61&~ks.s107;ks.s114=ks.s31&~ks.s120;ks.s92=ks.s15&~ks.s107;
		ks.s92=ks.s107^ks.s92;ks.s67=ks.s61&ks.s23;ks.s87=ks.s67^ks.s15;ks.s68=ks.s87^ks.s68;ks.s87&=ks.s31;ks.s160=ks.s15&ks.s61;ks.s162=ks.s15&~ks.s61;ks.s162&=ks.s31;ks.s162=ks.s140^ks.s162;ks.s162=ks.s7&~ks.s162;ks.s140=ks.s15&~ks.s61;ks.s140=ks.s107^ks.s140;ks.s107=ks.s15&ks.s61;ks.s107=ks.s67^ks.s107;ks.s116=ks.s107&ks.s31;ks.s97=ks.s107&~ks.s31;
		ks.s97=ks.s107^ks.s97;ks.s97=ks.s7&ks.s97;ks.s97=ks.s39|ks.s97;ks.s107=ks.s15&ks.s61;ks.s139=ks.s15&~ks.s61;ks.s139=ks.s67^ks.s139;ks.s139&=ks.s31;ks.s139=ks.s133^ks.s139;ks.s139=ks.s7&ks.s139;ks.s133=ks.s23^ks.s61;ks.s107=ks.s133^ks.s107;ks.s107&=~ks.s31;ks.s107=ks.s140^ks.s107;ks.s67=ks.s15&~ks.s133;ks.s67&=ks.s31;ks.s141=ks.s133^ks.s141;ks.s116=ks.s141^ks.s116;
		ks.s116=ks.s7&ks.s116;ks.s116=ks.s68^ks.s116;ks.s87=ks.s133^ks.s87;ks.s136=ks.s87^ks.s136;ks.s87=ks.s61&~ks.s110;ks.s133=ks.s23&~ks.s61;ks.s68=ks.s31&~ks.s133;ks.s68=ks.s140^ks.s68;ks.s68=ks.s7&ks.s68;
		ks.s152=ks.s133^ks.s152;ks.s140=ks.s31&~ks.s152;ks.s140=ks.s120^ks.s140;ks.s68=ks.s140^ks.s68;ks.s68&=~ks.s39;ks.s68=ks.s116^ks.s68;ks.s50=ks.s68^ks.s50;ks.s152=ks.s31&~ks.s152;ks.s152=ks.s92^ks.s152;ks.s162=ks.s152^ks.s162;ks.s152=ks.s133|ks.s61;
		ks.s160=ks.s152^ks.s160;ks.s122=ks.s160^ks.s122;ks.s122=ks.s7&ks.s122;ks.s122=ks.s114^ks.s122;ks.s122=ks.s122|ks.s39;ks.s122=ks.s136^ks.s122;ks.s122=ks.s122^ks.s28;ks.s85=ks.s152^ks.s85;ks.s67=ks.s85^ks.s67;ks.s139=ks.s67^ks.s139;ks.s139&=~ks.s39;ks.s139=ks.s162^ks.s139;ks.s54=ks.s139^ks.s54;ks.s139=ks.s15&ks.s133;ks.s139=ks.s133^ks.s139;ks.s139=ks.s7&~ks.s139;ks.s139=ks.s107^ks.s139;ks.s97=
		ks.s139^ks.s97;ks.s32=ks.s97^ks.s32;ks.s108=ks.s108&~ks.s30;ks.s108=ks.s60^ks.s108;ks.s108&=ks.s38;ks.s108=ks.s6|ks.s108;ks.s108=ks.s71^ks.s108;ks.s75=ks.s108^ks.s75;ks.s55=ks.s75^ks.s55;
		// s55 was updated at the end of the previous statement line, and both s48 and s91 here use
		// that new value.
		ks.s48&=~ks.s55;ks.s91=ks.s55&~ks.s91;ks.s75=ks.s30|ks.s60;ks.s75=ks.s38&~ks.s75;ks.s65=ks.s75^ks.s65;ks.s65=ks.s14&ks.s65;ks.s65=ks.s59^ks.s65;ks.s51=ks.s65^ks.s51;ks.s142=ks.s51^ks.s142;ks.s65=ks.s5|ks.s51;ks.s59=ks.s27|ks.s65;ks.s59=ks.s121|ks.s59;ks.s65=ks.s27|ks.s65;ks.s75=ks.s51&~ks.s5;ks.s108=ks.s75&~ks.s27;ks.s71=ks.s75&~ks.s121;ks.s97=ks.s75^ks.s27;
		ks.s97^=ks.s121;ks.s139=ks.s51&~ks.s75;ks.s107=ks.s121|ks.s139;ks.s107=ks.s51^ks.s107;ks.s133=ks.s139^ks.s27;ks.s133&=~ks.s121;ks.s133=ks.s157^ks.s133;ks.s65=ks.s139^ks.s65;ks.s65&=~ks.s121;ks.s65=ks.s51^ks.s65;
		ks.s139=ks.s75&~ks.s27;ks.s157=ks.s27|ks.s75;ks.s76=ks.s157^ks.s76;ks.s157=ks.s51&~ks.s27;ks.s162=ks.s51&ks.s5;ks.s67=ks.s5^ks.s51;ks.s85=ks.s67&~ks.s27;ks.s85=ks.s162^ks.s85;
		ks.s161=ks.s85^ks.s161;ks.s85=ks.s67&~ks.s27;ks.s85=ks.s75^ks.s85;ks.s157=ks.s67^ks.s157;ks.s157=ks.s121|ks.s157;ks.s75=ks.s5&~ks.s51;ks.s162=ks.s27|ks.s75;ks.s162=ks.s67^ks.s162;ks.s157=ks.s162^ks.s157;ks.s162=ks.s27|ks.s75;ks.s162=ks.s5^ks.s162;ks.s152=ks.s121|ks.s162;ks.s71=ks.s162^ks.s71;ks.s162=ks.s75|ks.s51;ks.s136=ks.s162&~ks.s27;ks.s130=ks.s136^ks.s130;
		ks.s59=ks.s136^ks.s59;ks.s136=ks.s162&~ks.s27;ks.s136=ks.s51^ks.s136;ks.s152=ks.s136^ks.s152;ks.s136=ks.s162&~ks.s27;ks.s136=ks.s67^ks.s136;ks.s136=ks.s121|ks.s136;ks.s139=ks.s162^ks.s139;ks.s136=ks.s139^ks.s136;ks.s139=ks.s75&~ks.s27;ks.s139=ks.s67^ks.s139;
		ks.s139=ks.s121|ks.s139;ks.s139=ks.s142^ks.s139;ks.s108=ks.s75^ks.s108;ks.s108=ks.s108^ks.s121;ks.s1=ks.s17&~ks.s1;ks.s25=ks.s1&~ks.s25;ks.s25=ks.s33&~ks.s25;ks.s80=ks.s25^ks.s80;ks.s80=ks.s80|ks.s63;ks.s80=ks.s103^ks.s80;ks.s12=ks.s80^ks.s12;ks.s80=ks.s12&~ks.s101;ks.s80=ks.s80&~ks.s36;ks.s103=ks.s12&ks.s4;ks.s103=ks.s20^ks.s103;ks.s25=ks.s4^ks.s12;ks.s33=ks.s12&~ks.s112;ks.s33=ks.s112^ks.s33;
		ks.s33=ks.s33|ks.s36;ks.s1=ks.s12&ks.s4;ks.s1=ks.s70^ks.s1;ks.s70=ks.s12&~ks.s146;ks.s70=ks.s112^ks.s70;ks.s17=ks.s70|ks.s36;ks.s17=ks.s25^ks.s17;ks.s70=ks.s70|ks.s36;ks.s70=ks.s1^ks.s70;ks.s70=ks.s28|ks.s70;ks.s1=ks.s12&~ks.s20;ks.s1=ks.s98^ks.s1;ks.s33=ks.s1^ks.s33;ks.s104=ks.s12&ks.s104;ks.s104=ks.s36|ks.s104;ks.s1=ks.s12&~ks.s4;ks.s1=ks.s146^ks.s1;
		ks.s104=ks.s1^ks.s104;ks.s70=ks.s104^ks.s70;ks.s129=ks.s12&~ks.s129;ks.s129=ks.s101^ks.s129;ks.s80=ks.s129^ks.s80;ks.s129=ks.s12&~ks.s146;ks.s129&=~ks.s36;ks.s129=ks.s103^ks.s129;ks.s129&=~ks.s28;ks.s129=ks.s17^ks.s129;ks.s146=ks.s12&ks.s146;ks.s146=ks.s112^ks.s146;ks.s77=ks.s146^ks.s77;ks.s77=ks.s28|ks.s77;ks.s77=ks.s33^ks.s77;ks.s33=ks.s58&~ks.s77;ks.s33=ks.s70^ks.s33;ks.s63=ks.s33^ks.s63;
		ks.s33=ks.s31&~ks.s63;ks.s112=ks.s39&~ks.s33;ks.s17=ks.s33^ks.s39;ks.s17&=~ks.s55;ks.s103=ks.s39&ks.s33;ks.s103&=~ks.s55;ks.s103=ks.s33^ks.s103;ks.s101=ks.s31&~ks.s33;ks.s104=ks.s39&~ks.s101;ks.s104=ks.s101^ks.s104;ks.s101=ks.s39&~ks.s101;ks.s101=ks.s55|ks.s101;ks.s1=ks.s39&~ks.s33;ks.s98=ks.s63^ks.s31;ks.s25=ks.s39&ks.s98;
		ks.s25=ks.s33^ks.s25;ks.s142=ks.s39&ks.s98;ks.s67=ks.s98^ks.s39;ks.s67&=~ks.s55;ks.s112=ks.s98^ks.s112;ks.s101=ks.s112^ks.s101;ks.s98=ks.s39&~ks.s98;ks.s98=ks.s33^ks.s98;ks.s48=ks.s98^ks.s48;ks.s48=ks.s47&~ks.s48;ks.s98=ks.s63&ks.s31;ks.s98=ks.s39&ks.s98;ks.s98=ks.s31^ks.s98;ks.s98=ks.s55|ks.s98;ks.s33=ks.s39&~ks.s63;ks.s98=ks.s33^ks.s98;ks.s124=ks.s63&~ks.s124;ks.s124=ks.s64^ks.s124;ks.s12=ks.s124^ks.s12;
		ks.s164&=~ks.s63;ks.s164=ks.s86^ks.s164;ks.s30=ks.s164^ks.s30;ks.s164=ks.s63|ks.s31;ks.s118=ks.s164^ks.s118;
		ks.s124=ks.s55&~ks.s118;ks.s124=ks.s104^ks.s124;ks.s124=ks.s47&~ks.s124;ks.s118=ks.s55|ks.s118;ks.s64=ks.s55&~ks.s164;ks.s64=ks.s112^ks.s64;ks.s64=ks.s47&ks.s64;
		ks.s112=ks.s39&ks.s63;ks.s111=ks.s63&~ks.s111;ks.s111=ks.s86^ks.s111;ks.s26=ks.s111^ks.s26;ks.s111=ks.s50&ks.s26;ks.s86=ks.s34^ks.s26;
		ks.s33=ks.s34&ks.s26;ks.s162=ks.s34&~ks.s26;ks.s114=ks.s26|ks.s162;ks.s160=ks.s26&~ks.s34;ks.s92=ks.s26|ks.s34;ks.s68=ks.s39&~ks.s63;ks.s68=ks.s63^ks.s68;ks.s116=ks.s68&~ks.s55;ks.s158=ks.s63&ks.s158;ks.s158=ks.s18^ks.s158;
		ks.s40=ks.s158^ks.s40;ks.s123=ks.s63^ks.s123;ks.s91=ks.s123^ks.s91;ks.s67=ks.s123^ks.s67;ks.s67=ks.s47&ks.s67;ks.s67=ks.s91^ks.s67;
		ks.s91=ks.s63&~ks.s31;ks.s142=ks.s91^ks.s142;ks.s17=ks.s142^ks.s17;ks.s48=ks.s17^ks.s48;ks.s125=ks.s91^ks.s125;ks.s125&=~ks.s55;ks.s125=ks.s25^ks.s125;ks.s125=ks.s47&ks.s125;ks.s125=ks.s103^ks.s125;ks.s125=ks.s89|ks.s125;ks.s112=ks.s91^ks.s112;ks.s112=ks.s47&~ks.s112;ks.s112=ks.s101^ks.s112;ks.s125=ks.s112^ks.s125;ks.s8=ks.s125^ks.s8;ks.s125=
		ks.s39&ks.s91;ks.s125=ks.s91^ks.s125;ks.s125&=~ks.s55;ks.s125=ks.s164^ks.s125;
		ks.s124=ks.s125^ks.s124;ks.s124&=~ks.s89;ks.s124=ks.s48^ks.s124;ks.s124=ks.s124^ks.s58;ks.s1=ks.s91^ks.s1;ks.s116=ks.s1^ks.s116;ks.s64=ks.s116^ks.s64;
		// s60 is updated, then immediately combined with s30 and s122 into several scratch words.
		// s67, s68 and s48 are each set to s60 & ~s30 as separate fresh values.
		ks.s91=ks.s31|ks.s91;ks.s116=ks.s91^ks.s39;ks.s116&=~ks.s55;ks.s116=ks.s68^ks.s116;ks.s116=ks.s47&~ks.s116;ks.s116=ks.s98^ks.s116;ks.s116=ks.s89|ks.s116;ks.s116=ks.s67^ks.s116;ks.s60=ks.s116^ks.s60;ks.s116=ks.s30|ks.s60;ks.s116=ks.s60^ks.s116;ks.s67=ks.s60&~ks.s30;ks.s98=ks.s60&~ks.s122;ks.s68=ks.s60&~
		ks.s30;ks.s1=ks.s30|ks.s60;ks.s48=ks.s60&~ks.s30;ks.s91=ks.s39&ks.s91;ks.s91=ks.s164^ks.s91;ks.s118=ks.s91^ks.s118;ks.s118=ks.s47&ks.s118;
		ks.s91=ks.s55|ks.s91;ks.s91=ks.s104^ks.s91;ks.s118=ks.s91^ks.s118;ks.s118&=~ks.s89;ks.s118=ks.s64^ks.s118;ks.s10=ks.s118^ks.s10;ks.s77&=~ks.s58;ks.s77=ks.s70^ks.s77;ks.s53=ks.s77^ks.s53;ks.s77=
		ks.s29^ks.s53;ks.s77&=~ks.s37;ks.s70=ks.s53&ks.s110;ks.s70&=~ks.s37;ks.s118=ks.s53&ks.s145;ks.s118=ks.s78^ks.s118;ks.s118&=~ks.s37;ks.s64=ks.s53&ks.s78;ks.s64=ks.s78^ks.s64;ks.s91=ks.s53&~ks.s29;ks.s91&=ks.s37;ks.s104=ks.s53&~ks.s45;ks.s113=ks.s104^ks.s113;ks.s113&=ks.s61;
		ks.s104=ks.s53&~ks.s45;ks.s104=ks.s94^ks.s104;ks.s118=ks.s104^ks.s118;ks.s113=ks.s118^ks.s113;ks.s113|=ks.s7;ks.s118=ks.s95^ks.s53;ks.s118=ks.s118^ks.s37;ks.s104=ks.s53&~ks.s29;ks.s104=ks.s29^ks.s104;ks.s164=ks.s104&~ks.s37;ks.s164=ks.s78^ks.s164;ks.s104=ks.s37|ks.s104;ks.s104=ks.s53^ks.s104;ks.s104=ks.s61&ks.s104;ks.s104=ks.s164^ks.s104;
		ks.s113=ks.s104^ks.s113;ks.s2=ks.s113^ks.s2;ks.s113=ks.s2&~ks.s149;ks.s104=ks.s2&~ks.s149;ks.s164=ks.s162&ks.s2;ks.s164=ks.s10|ks.s164;ks.s125=ks.s2&~ks.s149;ks.s125=ks.s2^ks.s125;
		ks.s112=ks.s86&~ks.s2;ks.s101=ks.s2&~ks.s160;ks.s101&=~ks.s10;ks.s103=ks.s53&~ks.s29;ks.s103=ks.s110^ks.s103;ks.s73=ks.s103^ks.s73;ks.s73=ks.s61&ks.s73;ks.s103=ks.s53&ks.s110;ks.s103=ks.s78^ks.s103;
		ks.s25=ks.s53&ks.s45;ks.s91=ks.s25^ks.s91;ks.s91=ks.s61&ks.s91;ks.s91=ks.s70^ks.s91;ks.s91=ks.s7|ks.s91;ks.s25=ks.s37|ks.s25;ks.s25=ks.s64^ks.s25;ks.s73=ks.s25^ks.s73;ks.s95=ks.s53&ks.s95;ks.s95=ks.s29^ks.s95;ks.s69=ks.s95^ks.s69;ks.s69=ks.s61&~ks.s69;ks.s145=ks.s145^ks.s53;ks.s95=ks.s53&~ks.s110;ks.s95=ks.s143^ks.s95;
		ks.s95=ks.s37&~ks.s95;ks.s95=ks.s103^ks.s95;ks.s87=ks.s95^ks.s87;ks.s91=ks.s87^ks.s91;
		// s4 takes s91, and the following products with s12, s26 and s50 all use the new s4.
		ks.s4=ks.s91^ks.s4;ks.s91=ks.s12&ks.s4;ks.s87=ks.s4&ks.s26;ks.s95=ks.s50&ks.s87;ks.s111=ks.s87^ks.s111;ks.s143=ks.s4&~ks.s26;ks.s25=ks.s4&~ks.s143;ks.s64=ks.s50&~ks.s25;ks.s70=ks.s50&~ks.s143;ks.s17=ks.s50&ks.s143;ks.s142=ks.s50&ks.s143;ks.s123=ks.s50&ks.s143;
		ks.s123=ks.s26^ks.s123;ks.s95=ks.s143^ks.s95;ks.s158=ks.s50&ks.s143;ks.s143=ks.s50&~ks.s143;ks.s143=ks.s26^ks.s143;ks.s18=ks.s50&~ks.s4;ks.s18=ks.s4^ks.s18;ks.s140=ks.s26^ks.s4;ks.s70=ks.s140^ks.s70;
		ks.s120=ks.s50&~ks.s140;ks.s120=ks.s87^ks.s120;ks.s87=ks.s50&ks.s140;ks.s87=ks.s25^ks.s87;ks.s25=ks.s26|ks.s4;
		ks.s158=ks.s25^ks.s158;ks.s64=ks.s25^ks.s64;ks.s141=ks.s50&~ks.s4;ks.s141=ks.s140^ks.s141;ks.s79=ks.s50&~ks.s4;ks.s79=ks.s25^ks.s79;ks.s25=ks.s26&~ks.s4;ks.s147=ks.s50&ks.s25;ks.s142=ks.s25^ks.s142;ks.s137=ks.s25|ks.s4;ks.s128=ks.s50&ks.s137;ks.s128=ks.s140^ks.s128;ks.s131=ks.s50&ks.s137;ks.s131=ks.s26^ks.s131;ks.s154=ks.s53&~ks.s94;ks.s154=ks.s78^ks.s154;ks.s154=ks.s37|ks.s154;ks.s154=ks.s103^ks.s154;
		ks.s69=ks.s154^ks.s69;ks.s69&=~ks.s7;ks.s69=ks.s73^ks.s69;ks.s16=ks.s69^ks.s16;ks.s69=ks.s16&~ks.s32;ks.s69=ks.s32^ks.s69;ks.s73=ks.s16&~ks.s32;ks.s154=ks.s32^ks.s16;ks.s103=ks.s16&ks.s32;ks.s94=ks.s53&~ks.s94;ks.s94=ks.s110^ks.s94;ks.s77=ks.s94^ks.s77;ks.s94=ks.s61&~ks.s77;ks.s94=ks.s118^ks.s94;ks.s77=ks.s61&ks.s77;
		ks.s118=ks.s45^ks.s53;ks.s118&=~ks.s37;ks.s118=ks.s145^ks.s118;ks.s77=ks.s118^ks.s77;ks.s77&=~ks.s7;ks.s77=ks.s94^ks.s77;ks.s22=ks.s77^ks.s22;ks.s77=ks.s60|ks.s22;ks.s48=ks.s77^ks.s48;ks.s94=ks.s77&~ks.s60;ks.s94=ks.s30|ks.s94;ks.s118=
		ks.s22&ks.s60;ks.s145=ks.s30|ks.s118;ks.s145=ks.s77^ks.s145;ks.s110=ks.s30|ks.s118;ks.s78=
		ks.s60&~ks.s118;ks.s132=ks.s78^ks.s30;ks.s68=ks.s22^ks.s68;ks.s82=ks.s22^ks.s60;ks.s81=ks.s30|ks.s82;ks.s81=ks.s118^ks.s81;ks.s102=ks.s82&~ks.s30;ks.s102=
		ks.s77^ks.s102;ks.s77=ks.s22&~ks.s60;ks.s110=ks.s77^ks.s110;ks.s56=ks.s77&~ks.s30;ks.s56=ks.s60^ks.s56;ks.s119=
		ks.s77&~ks.s30;ks.s77=ks.s77&~ks.s30;ks.s77=ks.s82^ks.s77;ks.s88=ks.s146^ks.s88;ks.s88=ks.s28|ks.s88;ks.s88=ks.s80^ks.s88;ks.s80=ks.s58&~ks.s88;ks.s80=ks.s129^ks.s80;ks.s49=ks.s80^ks.s49;ks.s138=ks.s49|ks.s138;ks.s138=ks.s99^ks.s138;
		ks.s138=ks.s134|ks.s138;ks.s72=ks.s49|ks.s72;ks.s72=ks.s127^ks.s72;ks.s150=ks.s49|ks.s150;ks.s150=ks.s66^ks.s150;ks.s150&=~ks.s134;ks.s144&=~ks.s49;ks.s144=ks.s100^ks.s144;ks.s74=ks.s49|ks.s74;ks.s74=ks.s106^ks.s74;
		// s14 and then s0 are updated in turn. The s54 and s0 products after s0 changes all see
		// the new s0.
		ks.s74=ks.s134|ks.s74;ks.s74=ks.s144^ks.s74;ks.s14=ks.s74^ks.s14;ks.s74=ks.s14|ks.s30;ks.s144=ks.s1&~ks.s14;ks.s155=ks.s49|ks.s155;ks.s155=ks.s163^ks.s155;ks.s138=ks.s155^ks.s138;ks.s0=ks.s138^ks.s0;ks.s138=ks.s32&~ks.s0;ks.s138=ks.s8&~ks.s138;ks.s155=ks.s54&~ks.s0;ks.s163=ks.s54&~ks.s0;ks.s106=ks.s54&ks.s0;ks.s100=ks.s54&ks.s0;ks.s100=ks.s30&~ks.s100;ks.s66=ks.s54&~ks.s0;ks.s73=ks.s0&ks.s73;ks.s154=ks.s154&~ks.s0;
		ks.s127=ks.s54&~ks.s0;ks.s127=ks.s127&ks.s30;ks.s99=ks.s54&~ks.s0;ks.s13&=~ks.s49;ks.s13=ks.s153^ks.s13;ks.s13=ks.s134|ks.s13;ks.s13=ks.s72^ks.s13;ks.s36=ks.s13^ks.s36;ks.s151&=~ks.s49;
		ks.s151=ks.s126^ks.s151;ks.s150=ks.s151^ks.s150;ks.s105=ks.s150^ks.s105;ks.s150=ks.s105&ks.s160;ks.s150&=~ks.s2;ks.s151=ks.s160^ks.s105;ks.s151=ks.s2|ks.s151;ks.s126=ks.s105&ks.s34;ks.s126=ks.s33^ks.s126;ks.s33=
		ks.s126& ~ks.s2;ks.s13=ks.s105&ks.s114;ks.s13=ks.s2|ks.s13;ks.s72=ks.s105&~ks.s92;ks.s72=ks.s86^ks.s72;ks.s112=ks.s72^ks.s112;ks.s112&=~ks.s10;ks.s112=ks.s150^ks.s112;ks.s150=ks.s105&~ks.s34;ks.s150=ks.s86^ks.s150;ks.s13=ks.s150^ks.s13;
		ks.s150=ks.s105&ks.s34;ks.s150=ks.s34^ks.s150;ks.s150=ks.s2|ks.s150;ks.s162=ks.s105&ks.s162;ks.s151=ks.s162^ks.s151;ks.s151|=ks.s10;ks.s162=ks.s105&ks.s34;ks.s162=ks.s160^ks.s162;ks.s162&=~ks.s2;ks.s162=ks.s126^ks.s162;ks.s162&=~ks.s10;ks.s162=
		ks.s13^ks.s162;ks.s13=
		ks.s2|ks.s105;ks.s13=ks.s10&ks.s13;ks.s126=ks.s105&~ks.s86;ks.s126=ks.s34^ks.s126;ks.s153=ks.s2|ks.s126;ks.s80=
		ks.s105&~ks.s34;ks.s80=ks.s2|ks.s80;ks.s80=ks.s126^ks.s80;ks.s92=ks.s105&~ks.s92;ks.s92=ks.s160^ks.s92;ks.s126=ks.s105&ks.s160;ks.s126=ks.s26^ks.s126;ks.s126=ks.s2|ks.s126;ks.s126=ks.s72^ks.s126;ks.s101=ks.s126^ks.s101;ks.s126=ks.s105&~ks.s26;ks.s126=ks.s86^ks.s126;ks.s150=ks.s126^ks.s150;ks.s13=ks.s150^ks.s13;ks.s150=ks.s10|ks.s150;ks.s150=ks.s80^ks.s150;
		ks.s33=ks.s126^ks.s33;ks.s33|=ks.s10;ks.s33=ks.s92^ks.s33;ks.s92=ks.s105&~ks.s160;ks.s92=ks.s34^ks.s92;ks.s92&=~ks.s2;ks.s151=ks.s92^ks.s151;ks.s114=ks.s105&ks.s114;ks.s114=ks.s160^ks.s114;ks.s153=ks.s114^
		ks.s153;ks.s164=ks.s153^ks.s164;ks.s58=ks.s88&~ks.s58;ks.s58=ks.s129^ks.s58;ks.s35=ks.s58^ks.s35;ks.s161|=ks.s35;ks.s161=ks.s133^ks.s161;ks.s161&=ks.s43;ks.s65&=~ks.s35;
		ks.s65=ks.s108^ks.s65;ks.s75|=ks.s35;ks.s75=ks.s97^ks.s75;ks.s97=ks.s19&~ks.s35;ks.s108=ks.s19&~ks.s97;ks.s133=ks.s3|ks.s108;ks.s58=ks.s27|ks.s108;ks.s108=ks.s27|ks.s108;ks.s108=ks.s57&ks.s108;ks.s129=ks.s97&~ks.s27;ks.s129=ks.s97^ks.s129;ks.s129=ks.s57&ks.s129;ks.s157&=~ks.s35;
		// s6 takes s161 and is then combined with s122 and s60. The scratch word s161 is rebuilt
		// right after, so reading it later gives the new meaning.
		ks.s157=ks.s152^ks.s157;ks.s161=ks.s157^ks.s161;ks.s6=ks.s161^ks.s6;ks.s161=ks.s6|ks.s122;ks.s161=ks.s122^ks.s161;ks.s157=ks.s161&ks.s60;ks.s161&=ks.s60;ks.s152=ks.s60&~ks.s6;ks.s152=ks.s52&~ks.s152;ks.s88=ks.s6|ks.s122;ks.s153=ks.s88&~ks.s60;ks.s88=ks.s60|ks.s88;ks.s114=ks.s35^ks.s27;ks.s114=ks.s57&ks.s114;ks.s160=ks.s35&~ks.s27;ks.s160=ks.s19^ks.s160;
		// s135 is updated before it masks s151 and s101. s39 and s45 therefore fold in the new
		// s135.
		ks.s160=ks.s57&~ks.s160;ks.s160=ks.s19^ks.s160;ks.s160=ks.s3|ks.s160;ks.s160=ks.s129^ks.s160;ks.s160&=~ks.s11;ks.s130=ks.s35|ks.s130;ks.s130=ks.s59^ks.s130;ks.s130=ks.s43&~ks.s130;ks.s130=ks.s65^ks.s130;ks.s135=ks.s130^ks.s135;ks.s151&=~ks.s135;ks.s151=ks.s13^ks.s151;ks.s39=ks.s151^ks.s39;ks.s101&=~ks.s135;ks.s101=ks.s164^ks.s101;ks.s45=ks.s101^ks.s45;ks.s101=ks.s2&~ks.s135;
		ks.s112=ks.s135|ks.s112;ks.s112=ks.s162^ks.s112;ks.s134=ks.s112^ks.s134;ks.s33=ks.s135|ks.s33;ks.s33=ks.s150^ks.s33;ks.s33=ks.s33^ks.s43;ks.s125&=~ks.s135;
		ks.s76=ks.s35|ks.s76;ks.s76=ks.s107^ks.s76;ks.s76=ks.s76&ks.s43;ks.s107=ks.s35^ks.s19;ks.s159=ks.s107^ks.s159;ks.s150=ks.s159^ks.s57;ks.s159=ks.s57|ks.s159;ks.s112=ks.s35&~ks.s19;ks.s162=ks.s112^ks.s27;ks.s162=ks.s162^ks.s57;ks.s93=ks.s112^ks.s93;ks.s108=ks.s93^ks.s108;ks.s108&=~ks.s3;ks.s164=ks.s112&~ks.s27;ks.s151=ks.s112&~ks.s27;ks.s151=ks.s97^ks.s151;
		// No scratch word is cleared on return. The final values of words used as temporaries,
		// such as s13, s58, s114 and s130, stay in the state.
		ks.s58=ks.s112^ks.s58;ks.s13=ks.s57&~ks.s58;ks.s13=ks.s151^ks.s13;ks.s108=ks.s13^ks.s108;ks.s58=ks.s57&ks.s58;ks.s13=ks.s35&~ks.s27;ks.s13=ks.s97^ks.s13;ks.s114=ks.s13^ks.s114;ks.s114&=~ks.s3;ks.s13=ks.s35&~ks.s27;ks.s13=ks.s57&~ks.s13;ks.s151=ks.s27|ks.s35;ks.s151=ks.s97^ks.s151;ks.s130=ks.s151|ks.s57;
	}
		
	/**
	 * Set only by the constructor and never reassigned. All effects of transform land in this
	 * object.
	 */
	private CipherState state;
	
}
