/*
 * Static helpers that turn body-scale readings into derived figures and ratings. They estimate
 * metabolic age, protein mass and mineral mass from age, gender, weight, BMI and fat, and they
 * look up ideal Min/Max ranges for weight, fat, water, BMR, BMI, protein, FFM and muscle from age
 * and gender tables. A reading is then rated against such a range as a CompareState code. Most
 * gender-taking methods reduce gender with %2 so that 2 behaves like 0, and ages outside a table
 * usually give a 0.0 to 0.0 MIdeal. Some methods build on others: getBodyType rates fat and muscle
 * against calculateIdealFatRate and calculateIdealMuscleMass through compareWithIdeals,
 * calculateProteinRate combines the water and fat ranges, and getBoneMassState uses
 * getBoneMassDivider.
 */
package com.zennevex.onbodydanisan.utils;

import zalvotia.net.cn.iweightlibrary.utils.ParseData;

import com.zennevex.onbodydanisan.model.CompareState;
import com.zennevex.onbodydanisan.model.MIdeal;

import java.util.Locale;

/**
 * The class has no fields, so calls share no state and can come in any order; every method is
 * static and reads only its arguments and the other methods here.
 */
public class ZennevexUtils {
	
	
	//compare value with the ideal range given by minValue and maxValue
		public static Integer compareWithIdeals(Double value, Double minValue, Double maxValue){
			// Starts as the nil code, which is returned only when no branch matches, as for a NaN
			// value, since every comparison with NaN is false. A null argument fails on unboxing
			// with a NullPointerException.
			Integer state=CompareState.nil;
			
			// Both ends of the range count as ideal. If minValue exceeds maxValue no value can be
			// ideal: with min 5 and max 3, the value 4 is low while 5 and 6 are high.
			if(value<minValue){
				state=CompareState.low;
				
				
			}
			
			else if(value>=minValue && value <=maxValue){
				state=CompareState.ideal;
				
			}
			else if(value>maxValue){
				state=CompareState.high;
				
			}
			return state;
			
		}
		
		
		//calculating metabolic age for masculan and female 
				public static Integer calculateMetabolicAge(Integer age,Integer gender,Double bmi,Double percentFat){
					// gender 1 (male) stays 1 and 2 (female) becomes 0, while 0 stays 0.
					// Inputs 0 and 2 therefore both use the geNew == 0 fat table. A negative
					// gender matches neither table, so it gets no fat adjustment.
					int geNew=0;
					// A gender of 3 maps to 1 and 4 maps to 0, so every positive value picks one
					// of the two fat tables below.
					if(gender>0){
						geNew=gender%2;
					}
					else{
						geNew=gender;
					}
					
					// The result is the age plus at most one BMI adjustment and at most one fat
					// adjustment. The age bands are disjoint, the ranges within each band do not
					// overlap, and every check is a separate if. BMI adds between -5 and +7 and
					// fat between -5 and +5, so the result lies from age-10 to age+12. Example:
					// age 30, gender 1, BMI 22 and fat 12 take -3 from the 25-34 BMI row (21,23]
					// and +1 from the geNew 1 row (8,12] for ages 30-39, giving 28.
					Integer metabolicAge=age;
					// Ages of 19 and below, including zero or negative ages, match no BMI row and
					// no fat row, so the age comes back unchanged. This block and the two age<=19
					// blocks in the fat tables only add zero.
					if(age<=19){
						metabolicAge=metabolicAge+0;
						
					}
					// BMI rows for ages 20-24. Each row is open at the bottom and closed at the
					// top, except the first, which is strictly below 15. A BMI of exactly 15
					// therefore matches no row and gets no BMI change.
					if (age >= 20 && age <= 24 && bmi < 15) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 20 && age <= 24 && bmi <= 16 && bmi > 15) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 20 && age <= 24 && bmi <= 17 && bmi > 16) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 20 && age <= 24 && bmi <= 18 && bmi > 17) {
						metabolicAge = metabolicAge + 0;
					}
					if (age >= 20 && age <= 24 && bmi <= 19 && bmi > 18) {
						metabolicAge = metabolicAge - 1;
					}
					if (age >= 20 && age <= 24 && bmi <= 20 && bmi > 19) {
						metabolicAge = metabolicAge - 3;
					}
					if (age >= 20 && age <= 24 && bmi <= 22 && bmi > 20) {
						metabolicAge = metabolicAge - 2;
					}
					if (age >= 20 && age <= 24 && bmi <= 24 && bmi > 22) {
						metabolicAge = metabolicAge - 1;
					}
					if (age >= 20 && age <= 24 && bmi <= 26 && bmi > 24) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 20 && age <= 24 && bmi <= 28 && bmi > 26) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 20 && age <= 24 && bmi <= 29 && bmi > 28) {
						metabolicAge = metabolicAge + 3;
					}
					if (age >= 20 && age <= 24 && bmi <= 31 && bmi > 29) {
						metabolicAge = metabolicAge + 4;
					}
					if (age >= 20 && age <= 24 && bmi <= 32 && bmi > 31) {
						metabolicAge = metabolicAge + 5;
					}
					if (age >= 20 && age <= 24 && bmi <= 34 && bmi > 32) {
						metabolicAge = metabolicAge + 6;
					}
					if (age >= 20 && age <= 24 && bmi > 34) {
						metabolicAge = metabolicAge + 7;
					}

					// Ages 25-34 follow the same pattern, but the first row is strictly below 16,
					// so a BMI of exactly 16 matches no row. The largest subtraction, -5, is for
					// BMI in (20,21].
					if (age >= 25 && age <= 34 && bmi < 16) {
						metabolicAge = metabolicAge + 3;
					}
					if (age >= 25 && age <= 34 && bmi <= 17 && bmi > 16) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 25 && age <= 34 && bmi <= 18 && bmi > 17) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 25 && age <= 34 && bmi <= 19 && bmi > 18) {
						metabolicAge = metabolicAge + 0;
					}
					if (age >= 25 && age <= 34 && bmi <= 20 && bmi > 19) {
						metabolicAge = metabolicAge - 2;
					}
					if (age >= 25 && age <= 34 && bmi <= 21 && bmi > 20) {
						metabolicAge = metabolicAge - 5;
					}
					if (age >= 25 && age <= 34 && bmi <= 23 && bmi > 21) {
						metabolicAge = metabolicAge - 3;
					}
					if (age >= 25 && age <= 34 && bmi <= 25 && bmi > 23) {
						metabolicAge = metabolicAge - 1;
					}
					if (age >= 25 && age <= 34 && bmi <= 27 && bmi > 25) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 25 && age <= 34 && bmi <= 29 && bmi > 27) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 25 && age <= 34 && bmi <= 30 && bmi > 29) {
						metabolicAge = metabolicAge + 3;
					}
					if (age >= 25 && age <= 34 && bmi <= 32 && bmi > 30) {
						metabolicAge = metabolicAge + 4;
					}
					if (age >= 25 && age <= 34 && bmi <= 33 && bmi > 32) {
						metabolicAge = metabolicAge + 5;
					}
					if (age >= 25 && age <= 34 && bmi <= 35 && bmi > 33) {
						metabolicAge = metabolicAge + 6;
					}

					if (age >= 25 && age <= 34 && bmi > 35) {
						metabolicAge = metabolicAge + 7;
					}

					// Ages 35-44. The first row is strictly below 17, so a BMI of exactly 17
					// matches nothing; (21,22] gives the -5.
					if (age >= 35 && age <= 44 && bmi < 17) {
						metabolicAge = metabolicAge + 3;
					}
					if (age >= 35 && age <= 44 && bmi <= 18 && bmi > 17) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 35 && age <= 44 && bmi <= 19 && bmi > 18) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 35 && age <= 44 && bmi <= 20 && bmi > 19) {
						metabolicAge = metabolicAge + 0;
					}
					if (age >= 35 && age <= 44 && bmi <= 21 && bmi > 20) {
						metabolicAge = metabolicAge - 2;
					}
					if (age >= 35 && age <= 44 && bmi <= 22 && bmi > 21) {
						metabolicAge = metabolicAge - 5;
					}
					if (age >= 35 && age <= 44 && bmi <= 24 && bmi > 22) {
						metabolicAge = metabolicAge - 3;
					}
					if (age >= 35 && age <= 44 && bmi <= 26 && bmi > 24) {
						metabolicAge = metabolicAge - 1;
					}
					if (age >= 35 && age <= 44 && bmi <= 28 && bmi > 26) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 35 && age <= 44 && bmi <= 30 && bmi > 28) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 35 && age <= 44 && bmi <= 31 && bmi > 30) {
						metabolicAge = metabolicAge + 3;
					}
					if (age >= 35 && age <= 44 && bmi <= 33 && bmi > 31) {
						metabolicAge = metabolicAge + 4;
					}
					if (age >= 35 && age <= 44 && bmi <= 34 && bmi > 33) {
						metabolicAge = metabolicAge + 5;
					}
					if (age >= 35 && age <= 44 && bmi <= 36 && bmi > 34) {
						metabolicAge = metabolicAge + 6;
					}
					if (age >= 35 && age <= 44 && bmi > 36) {
						metabolicAge = metabolicAge + 7;
					}

					// Ages 45-54. A BMI of exactly 18 matches no row, (22,23] gives -5 and
					// anything above 37 gives +7.
					if (age >= 45 && age <= 54 && bmi < 18) {
						metabolicAge = metabolicAge + 3;
					}
					if (age >= 45 && age <= 54 && bmi <= 19 && bmi > 18) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 45 && age <= 54 && bmi <= 20 && bmi > 19) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 45 && age <= 54 && bmi <= 21 && bmi > 20) {
						metabolicAge = metabolicAge + 0;
					}
					if (age >= 45 && age <= 54 && bmi <= 22 && bmi > 21) {
						metabolicAge = metabolicAge - 2;
					}
					if (age >= 45 && age <= 54 && bmi <= 23 && bmi > 22) {
						metabolicAge = metabolicAge - 5;
					}
					if (age >= 45 && age <= 54 && bmi <= 25 && bmi > 23) {
						metabolicAge = metabolicAge - 3;
					}
					if (age >= 45 && age <= 54 && bmi <= 27 && bmi > 25) {
						metabolicAge = metabolicAge - 1;
					}
					if (age >= 45 && age <= 54 && bmi <= 29 && bmi > 27) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 45 && age <= 54 && bmi <= 31 && bmi > 29) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 45 && age <= 54 && bmi <= 32 && bmi > 31) {
						metabolicAge = metabolicAge + 3;
					}
					if (age >= 45 && age <= 54 && bmi <= 34 && bmi > 32) {
						metabolicAge = metabolicAge + 4;
					}
					if (age >= 45 && age <= 54 && bmi <= 35 && bmi > 34) {
						metabolicAge = metabolicAge + 5;
					}
					if (age >= 45 && age <= 54 && bmi <= 37 && bmi > 35) {
						metabolicAge = metabolicAge + 6;
					}
					if (age >= 45 && age <= 54 && bmi > 37) {
						metabolicAge = metabolicAge + 7;
					}

					// Ages 55-65. Age 65 is rated here for BMI, while the fat tables below put 65
					// in their 60-and-over band. A BMI of exactly 19 matches no row.
					if (age >= 55 && age <= 65 && bmi < 19) {
						metabolicAge = metabolicAge + 3;
					}
					if (age >= 55 && age <= 65 && bmi <= 20 && bmi > 19) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 55 && age <= 65 && bmi <= 21 && bmi > 20) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 55 && age <= 65 && bmi <= 22 && bmi > 21) {
						metabolicAge = metabolicAge + 0;
					}
					if (age >= 55 && age <= 65 && bmi <= 23 && bmi > 22) {
						metabolicAge = metabolicAge - 2;
					}
					if (age >= 55 && age <= 65 && bmi <= 24 && bmi > 23) {
						metabolicAge = metabolicAge - 5;
					}
					if (age >= 55 && age <= 65 && bmi <= 26 && bmi > 24) {
						metabolicAge = metabolicAge - 3;
					}
					if (age >= 55 && age <= 65 && bmi <= 28 && bmi > 26) {
						metabolicAge = metabolicAge - 1;
					}
					if (age >= 55 && age <= 65 && bmi <= 30 && bmi > 28) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 55 && age <= 65 && bmi <= 32 && bmi > 30) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 55 && age <= 65 && bmi <= 33 && bmi > 32) {
						metabolicAge = metabolicAge + 3;
					}
					if (age >= 55 && age <= 65 && bmi <= 35 && bmi > 33) {
						metabolicAge = metabolicAge + 4;
					}
					if (age >= 55 && age <= 65 && bmi <= 36 && bmi > 35) {
						metabolicAge = metabolicAge + 5;
					}
					if (age >= 55 && age <= 65 && bmi <= 38 && bmi > 36) {
						metabolicAge = metabolicAge + 6;
					}
					if (age >= 55 && age <= 65 && bmi > 38) {
						metabolicAge = metabolicAge + 7;
					}

					// Every age above 65, with no upper limit. A BMI of exactly 20 matches no row,
					// (24,25] gives -5 and anything above 39 gives +7.
					if (age > 65 && bmi < 20) {
						metabolicAge = metabolicAge + 3;
					}
					if (age > 65 && bmi <= 21 && bmi > 20) {
						metabolicAge = metabolicAge + 2;
					}
					if (age > 65 && bmi <= 22 && bmi > 21) {
						metabolicAge = metabolicAge + 1;
					}
					if (age > 65 && bmi <= 23 && bmi > 22) {
						metabolicAge = metabolicAge + 0;
					}
					if (age > 65 && bmi <= 24 && bmi > 23) {
						metabolicAge = metabolicAge - 2;
					}
					if (age > 65 && bmi <= 25 && bmi > 24) {
						metabolicAge = metabolicAge - 5;
					}
					if (age > 65 && bmi <= 27 && bmi > 25) {
						metabolicAge = metabolicAge - 3;
					}
					if (age > 65 && bmi <= 29 && bmi > 27) {
						metabolicAge = metabolicAge - 1;
					}
					if (age > 65 && bmi <= 31 && bmi > 29) {
						metabolicAge = metabolicAge + 1;
					}
					if (age > 65 && bmi <= 33 && bmi > 31) {
						metabolicAge = metabolicAge + 2;
					}
					if (age > 65 && bmi <= 34 && bmi > 33) {
						metabolicAge = metabolicAge + 3;
					}
					if (age > 65 && bmi <= 36 && bmi > 34) {
						metabolicAge = metabolicAge + 4;
					}
					if (age > 65 && bmi <= 37 && bmi > 36) {
						metabolicAge = metabolicAge + 5;
					}
					if (age > 65 && bmi <= 39 && bmi > 37) {
						metabolicAge = metabolicAge + 6;
					}
					if (age > 65 && bmi > 39) {
						metabolicAge = metabolicAge + 7;
					}

					if (age <= 19 && geNew == 0) {
						metabolicAge = metabolicAge + 0;
					}

					// Fat rows for geNew 0 at ages 20-29. The lowest three rows are closed at the
					// bottom and open at the top, and the rest are open at the bottom and closed
					// at the top, so the rows join without gaps: exactly 6 gives +2 and exactly 13
					// gives +1. A NaN fat value matches no row.
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat < 6) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat < 8
							&& percentFat >= 6) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat < 10
							&& percentFat >= 8) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat <= 13
							&& percentFat >= 10) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat <= 16
							&& percentFat > 13) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat <= 17
							&& percentFat > 16) {
						metabolicAge = metabolicAge - 1;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat <= 20
							&& percentFat > 17) {
						metabolicAge = metabolicAge - 3;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat <= 23
							&& percentFat > 20) {
						metabolicAge = metabolicAge - 2;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat <= 26
							&& percentFat > 23) {
						metabolicAge = metabolicAge - 1;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat <= 27
							&& percentFat > 26) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat <= 28
							&& percentFat > 27) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat <= 30
							&& percentFat > 28) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat <= 31
							&& percentFat > 30) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat <= 33
							&& percentFat > 31) {
						metabolicAge = metabolicAge + 4;
					}
					if (age <= 29 && age >= 20 && geNew == 0 && percentFat > 33) {
						metabolicAge = metabolicAge + 5;
					}

					// Ages 30-39 for geNew 0. The range (19,22] gives the largest subtraction, -5,
					// and anything above 35 adds 5.
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat < 7) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat < 9
							&& percentFat >= 7) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat < 11
							&& percentFat >= 9) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat <= 15
							&& percentFat >= 11) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat <= 18
							&& percentFat > 15) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat <= 19
							&& percentFat > 18) {
						metabolicAge = metabolicAge - 1;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat <= 22
							&& percentFat > 19) {
						metabolicAge = metabolicAge - 5;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat <= 25
							&& percentFat > 22) {
						metabolicAge = metabolicAge - 3;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat <= 28
							&& percentFat > 25) {
						metabolicAge = metabolicAge - 2;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat <= 29
							&& percentFat > 28) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat <= 30
							&& percentFat > 29) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat <= 32
							&& percentFat > 30) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat <= 33
							&& percentFat > 32) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat <= 35
							&& percentFat > 33) {
						metabolicAge = metabolicAge + 4;
					}
					if (age <= 39 && age >= 30 && geNew == 0 && percentFat > 35) {
						metabolicAge = metabolicAge + 5;
					}

					// Ages 40-49 for geNew 0. The range (21,25] subtracts 5, and anything above 37
					// adds 5.
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat < 8) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat < 10
							&& percentFat >= 8) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat < 12
							&& percentFat >= 10) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat <= 17
							&& percentFat >= 12) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat <= 20
							&& percentFat > 17) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat <= 21
							&& percentFat > 20) {
						metabolicAge = metabolicAge - 1;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat <= 25
							&& percentFat > 21) {
						metabolicAge = metabolicAge - 5;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat <= 28
							&& percentFat > 25) {
						metabolicAge = metabolicAge - 3;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat <= 30
							&& percentFat > 28) {
						metabolicAge = metabolicAge - 2;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat <= 31
							&& percentFat > 30) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat <= 32
							&& percentFat > 31) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat <= 34
							&& percentFat > 32) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat <= 35
							&& percentFat > 34) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat <= 37
							&& percentFat > 35) {
						metabolicAge = metabolicAge + 4;
					}
					if (age <= 49 && age >= 40 && geNew == 0 && percentFat > 37) {
						metabolicAge = metabolicAge + 5;
					}

					// Ages 50-59 for geNew 0. The +1 row is wide, running from 13 to 22 inclusive,
					// and (26,28] subtracts 5.
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat < 9) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat < 11
							&& percentFat >= 9) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat < 13
							&& percentFat >= 11) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat <= 22
							&& percentFat >= 13) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat <= 25
							&& percentFat > 22) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat <= 26
							&& percentFat > 25) {
						metabolicAge = metabolicAge - 1;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat <= 28
							&& percentFat > 26) {
						metabolicAge = metabolicAge - 5;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat <= 31
							&& percentFat > 28) {
						metabolicAge = metabolicAge - 3;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat <= 33
							&& percentFat > 31) {
						metabolicAge = metabolicAge - 2;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat <= 34
							&& percentFat > 33) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat <= 35
							&& percentFat > 34) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat <= 37
							&& percentFat > 35) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat <= 38
							&& percentFat > 37) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat <= 40
							&& percentFat > 38) {
						metabolicAge = metabolicAge + 4;
					}
					if (age <= 59 && age >= 50 && geNew == 0 && percentFat > 40) {
						metabolicAge = metabolicAge + 5;
					}

					// Every age from 60 upward for geNew 0, with no upper limit. The range (27,30]
					// subtracts 5 and anything above 43 adds 5.
					if (age >= 60 && geNew == 0 && percentFat < 10) {
						metabolicAge = metabolicAge + 3;
					}
					if (age >= 60 && geNew == 0 && percentFat < 12
							&& percentFat >= 10) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 60 && geNew == 0 && percentFat < 14
							&& percentFat >= 12) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 60 && geNew == 0 && percentFat <= 23
							&& percentFat >= 14) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 60 && geNew == 0 && percentFat <= 26
							&& percentFat > 23) {
						metabolicAge = metabolicAge + 0;
					}
					if (age >= 60 && geNew == 0 && percentFat <= 27
							&& percentFat > 26) {
						metabolicAge = metabolicAge - 1;
					}
					if (age >= 60 && geNew == 0 && percentFat <= 30
							&& percentFat > 27) {
						metabolicAge = metabolicAge - 5;
					}
					if (age >= 60 && geNew == 0 && percentFat <= 33
							&& percentFat > 30) {
						metabolicAge = metabolicAge - 3;
					}
					if (age >= 60 && geNew == 0 && percentFat <= 36
							&& percentFat > 33) {
						metabolicAge = metabolicAge - 2;
					}
					if (age >= 60 && geNew == 0 && percentFat <= 37
							&& percentFat > 36) {
						metabolicAge = metabolicAge + 0;
					}
					if (age >= 60 && geNew == 0 && percentFat <= 38
							&& percentFat > 37) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 60 && geNew == 0 && percentFat <= 40
							&& percentFat > 38) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 60 && geNew == 0 && percentFat <= 41
							&& percentFat > 40) {
						metabolicAge = metabolicAge + 3;
					}
					if (age >= 60 && geNew == 0 && percentFat <= 43
							&& percentFat > 41) {
						metabolicAge = metabolicAge + 4;
					}
					if (age >= 60 && geNew == 0 && percentFat > 43) {
						metabolicAge = metabolicAge + 5;
					}

					if (age <= 19 && geNew == 1) {
						metabolicAge = metabolicAge + 0;
					}

					// Fat rows for geNew 1 at ages 20-29. Unlike the geNew 0 table, every row is
					// open at the bottom and closed at the top, starting with 3 or less. So
					// exactly 3 gives +3, exactly 10 gives -1, and (10,13] subtracts 5.
					if (age <= 29 && age >= 20 && geNew == 1 && percentFat <= 3) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 29 && age >= 20 && geNew == 1 && percentFat <= 5
							&& percentFat > 3) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 29 && age >= 20 && geNew == 1 && percentFat <= 7
							&& percentFat > 5) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 29 && age >= 20 && geNew == 1
							&& percentFat <= 8 && percentFat > 7) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 29 && age >= 20 && geNew == 1
							&& percentFat <= 9 && percentFat > 8) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 29 && age >= 20 && geNew == 1
							&& percentFat <= 10 && percentFat > 9) {
						metabolicAge = metabolicAge - 1;
					}
					if (age <= 29 && age >= 20 && geNew == 1
							&& percentFat <= 13 && percentFat > 10) {
						metabolicAge = metabolicAge - 5;
					}
					if (age <= 29 && age >= 20 && geNew == 1
							&& percentFat <= 15 && percentFat > 13) {
						metabolicAge = metabolicAge - 3;
					}
					if (age <= 29 && age >= 20 && geNew == 1
							&& percentFat <= 20 && percentFat > 15) {
						metabolicAge = metabolicAge - 2;
					}
					if (age <= 29 && age >= 20 && geNew == 1
							&& percentFat <= 22 && percentFat > 20) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 29 && age >= 20 && geNew == 1
							&& percentFat <= 23 && percentFat > 22) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 29 && age >= 20 && geNew == 1
							&& percentFat <= 24 && percentFat > 23) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 29 && age >= 20 && geNew == 1
							&& percentFat <= 27 && percentFat > 24) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 29 && age >= 20 && geNew == 1
							&& percentFat <= 29 && percentFat > 27) {
						metabolicAge = metabolicAge + 4;
					}
					if (age <= 29 && age >= 20 && geNew == 1 && percentFat > 29) {
						metabolicAge = metabolicAge + 5;
					}

					// Ages 30-39 for geNew 1. The range (14,16] subtracts 5 and anything above 31
					// adds 5. Example: a fat of exactly 12 falls in (8,12] and adds 1.
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 4) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 6
							&& percentFat > 4) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 8
							&& percentFat > 6) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 12
							&& percentFat > 8) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 13
							&& percentFat > 12) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 14
							&& percentFat > 13) {
						metabolicAge = metabolicAge - 1;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 16
							&& percentFat > 14) {
						metabolicAge = metabolicAge - 5;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 18
							&& percentFat > 16) {
						metabolicAge = metabolicAge - 3;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 23
							&& percentFat > 18) {
						metabolicAge = metabolicAge - 2;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 24
							&& percentFat > 23) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 25
							&& percentFat > 24) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 26
							&& percentFat > 25) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 29
							&& percentFat > 26) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat <= 31
							&& percentFat > 29) {
						metabolicAge = metabolicAge + 4;
					}
					if (age <= 39 && age >= 30 && geNew == 1 && percentFat > 31) {
						metabolicAge = metabolicAge + 5;
					}

					// Ages 40-49 for geNew 1. The narrow range (17,18] subtracts 5, and anything
					// above 33 adds 5.
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 5) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 7
							&& percentFat > 5) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 9
							&& percentFat > 7) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 15
							&& percentFat > 9) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 16
							&& percentFat > 15) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 17
							&& percentFat > 16) {
						metabolicAge = metabolicAge - 1;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 18
							&& percentFat > 17) {
						metabolicAge = metabolicAge - 5;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 20
							&& percentFat > 18) {
						metabolicAge = metabolicAge - 3;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 25
							&& percentFat > 20) {
						metabolicAge = metabolicAge - 2;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 26
							&& percentFat > 25) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 27
							&& percentFat > 26) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 28
							&& percentFat > 27) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 31
							&& percentFat > 28) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat <= 33
							&& percentFat > 31) {
						metabolicAge = metabolicAge + 4;
					}
					if (age <= 49 && age >= 40 && geNew == 1 && percentFat > 33) {
						metabolicAge = metabolicAge + 5;
					}

					// Ages 50-59 for geNew 1. The range (19,20] subtracts 5, and anything above 34
					// adds 5.
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 6) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 8
							&& percentFat > 6) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 10
							&& percentFat > 8) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 17
							&& percentFat > 10) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 18
							&& percentFat > 17) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 19
							&& percentFat > 18) {
						metabolicAge = metabolicAge - 1;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 20
							&& percentFat > 19) {
						metabolicAge = metabolicAge - 5;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 23
							&& percentFat > 20) {
						metabolicAge = metabolicAge - 3;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 26
							&& percentFat > 23) {
						metabolicAge = metabolicAge - 2;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 27
							&& percentFat > 26) {
						metabolicAge = metabolicAge + 0;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 28
							&& percentFat > 27) {
						metabolicAge = metabolicAge + 1;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 29
							&& percentFat > 28) {
						metabolicAge = metabolicAge + 2;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 32
							&& percentFat > 29) {
						metabolicAge = metabolicAge + 3;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat <= 34
							&& percentFat > 32) {
						metabolicAge = metabolicAge + 4;
					}
					if (age <= 59 && age >= 50 && geNew == 1 && percentFat > 34) {
						metabolicAge = metabolicAge + 5;
					}

					// Every age from 60 upward for geNew 1. The range (20,23] subtracts 5 and
					// anything above 35 adds 5.
					if (age >= 60 && geNew == 1 && percentFat <= 7) {
						metabolicAge = metabolicAge + 3;
					}
					if (age >= 60 && geNew == 1 && percentFat <= 9
							&& percentFat > 7) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 60 && geNew == 1 && percentFat <= 11
							&& percentFat > 9) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 60 && geNew == 1 && percentFat <= 18
							&& percentFat > 11) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 60 && geNew == 1 && percentFat <= 19
							&& percentFat > 18) {
						metabolicAge = metabolicAge + 0;
					}
					if (age >= 60 && geNew == 1 && percentFat <= 20
							&& percentFat > 19) {
						metabolicAge = metabolicAge - 1;
					}
					if (age >= 60 && geNew == 1 && percentFat <= 23
							&& percentFat > 20) {
						metabolicAge = metabolicAge - 5;
					}
					if (age >= 60 && geNew == 1 && percentFat <= 25
							&& percentFat > 23) {
						metabolicAge = metabolicAge - 3;
					}
					if (age >= 60 && geNew == 1 && percentFat <= 27
							&& percentFat > 25) {
						metabolicAge = metabolicAge - 2;
					}
					if (age >= 60 && geNew == 1 && percentFat <= 28
							&& percentFat > 27) {
						metabolicAge = metabolicAge + 0;
					}
					if (age >= 60 && geNew == 1 && percentFat <= 29
							&& percentFat > 28) {
						metabolicAge = metabolicAge + 1;
					}
					if (age >= 60 && geNew == 1 && percentFat <= 30
							&& percentFat > 29) {
						metabolicAge = metabolicAge + 2;
					}
					if (age >= 60 && geNew == 1 && percentFat <= 33
							&& percentFat > 30) {
						metabolicAge = metabolicAge + 3;
					}
					if (age >= 60 && geNew == 1 && percentFat <= 35
							&& percentFat > 33) {
						metabolicAge = metabolicAge + 4;
					}
					if (age >= 60 && geNew == 1 && percentFat > 35) {
						metabolicAge = metabolicAge + 5;
					}
					// The integer sum is returned directly, with no rounding or clamping.
					return metabolicAge;

				}
				

		//calculate body protein in kg
		public static  Double calculateProtein(Integer age,Double weght,Double fatmass){
			// For ages below 5 no branch assigns boneage, so it stays 0.0 and the result is just
			// weight minus fat mass.
			Double protin=0.0;
			Double boneage=0.0;
			Double totalmass=0.0;
			
			// boneage is a fixed share of weight by age: 5.2% for 5-19, 7.3% for 20-49 and 6.2%
			// from 50 on. calculateMineral and calculateProteinRate use the same shares. Example:
			// age 30 and weight 70 give 70*73/1000 = 5.11.
			if(age>=5 && age<=19){
				boneage=weght*52/1000;
			}
			if(age>=20 && age<=49){
				boneage=weght*73/1000;
				
			}
			if(age>=50){
				boneage=weght*62/1000;
				
			}
			//weight without fat and bone mass
			totalmass=weght-(fatmass+boneage);
			// The formatted text is parsed back into a Double, so it is written with Locale.US's
			// period as the decimal separator whatever the default locale.
			String f=String.format(Locale.US, "%.2f", totalmass);
			 // Parsing the two-decimal text gives the rounded value. Example: weight 70, fat mass
			 // 14 and age 30 give 70-(14+5.11) = 50.89. A fat mass larger than the weight yields a
			 // negative result, which is returned as is.
			 protin=new Double(f);
			return protin;
			}
			

		
		

		//calculate body mineral mass
				public static Double calculateMineral(Integer age,Double weght){
					// Uses the same age shares as calculateProtein. Ages below 5 match no branch
					// and return 0.0.
					Double bone=0.0;
					
					if(age>=5 && age<=19){
						bone=weght*52/1000;
					}
					if(age>=20 && age<=49){
						bone=weght*73/1000;
					}
					if(age>=50){
						bone=weght*62/1000;
					}
					// The value is rounded through two-decimal Locale.US text and parsed back. So
					// 70 kg at age 30 returns 5.11, and 55 kg at age 60 returns 55*62/1000 = 3.41.
					String f=String.format(Locale.US, "%.2f", bone);
					bone=new Double(f);
					return bone;
					}
					

					
	//min from the minimum BMI, max from height and the maximum BMI
	public static MIdeal calculateIdealWeight(Integer age,Integer height){
		// Both BMIs stay 0 for ages outside 5-150, which yields a 0.0 to 0.0 range. The bands are
		// separate ifs that do not overlap, so at most one of them assigns.
		int minBmi=0,maxBmi=0;
		
		MIdeal  weightRange=new MIdeal(0.0, 0.0);
		if(age >=5 && age<=10){ minBmi=13;maxBmi=15;}
		if(age >=11 && age<=15){ minBmi=14;maxBmi=16;}
		if(age >=16 && age<=19){ minBmi=14;maxBmi=17;}
		if(age >=20 && age<=24){ minBmi=19;maxBmi=24;}
		if(age >=25 && age<=34){ minBmi=20;maxBmi=25;}
		if(age >=35 && age<=44){ minBmi=21;maxBmi=26;}
		if(age >=45 && age<=54){ minBmi=22;maxBmi=27;}
		if(age >=55 && age<=64){ minBmi=23;maxBmi=28;}
		if(age >=65 && age<=150){ minBmi=24;maxBmi=29;}
		
		// Height in cm squared times the BMI, in kg to two decimals. Example: height 170 cm
		// and minBmi 20 give 578000/10000.0 = 57.8.
		double minMax=height*height*minBmi/10000.0;
		String minString=String.format(Locale.US, "%.2f", minMax);
		weightRange.Min=new Double(minString);
		// The product height*height*maxBmi is computed in int before the double division. Example:
		// 170 cm with maxBmi 25 gives 722500/10000.0 = 72.25. The int product leaves the int range
		// only for heights above about 8600.
		minMax=height*height*maxBmi/10000.0;
		String maxString=String.format(Locale.US, "%.2f", minMax);
		weightRange.Max=new Double(maxString);
		
		return weightRange;
	}
	/**
	 * Returns the ideal body-fat percentage range. Genders 0 and 2 (female) take the first
	 * table and 1 (male) the second; a gender already mapped to 0 or 1 maps to itself. A
	 * negative gender stays below 0 and so also takes the second table. Ages outside 5-150
	 * give 0.0 to 0.0.
	 */
	public static MIdeal calculateIdealFatRate(Integer age,Integer gender){
		
		
		int gType=gender;
		if(gType>0){
			gType=gType%2;//male 1 stays 1 (second table), female 2 becomes 0 like 0 (first table)
		}
		// minFat and maxFat stay 0 when no band matches, giving the 0.0 to 0.0 range. The bands
		// are disjoint, so at most one assigns.
		int minFat=0,maxFat=0;
		MIdeal  fatRate=new MIdeal(0.0, 0.0);
		// Example: gender 2 at age 35 maps to 0 and reads 20 to 28; gender 1 at the same age reads
		// 14 to 23.
		if(gType==0){
			if(age >=5 && age<=9){ minFat=11;maxFat=20;}
			if(age >=10 && age<=13){ minFat=15;maxFat=23;}
			if(age >=14 && age<=19){ minFat=17;maxFat=25;}
			if(age >=20 && age<=29){ minFat=18;maxFat=26;}
			if(age >=30 && age<=39){ minFat=20;maxFat=28;}
			if(age >=40 && age<=49){ minFat=22;maxFat=31;}
			if(age >=50 && age<=59){ minFat=27;maxFat=34;}
			if(age >=60 && age<=150){ minFat=28;maxFat=36;}
		}
		else {
			if(age >=5 && age<=9){ minFat=11;maxFat=17;}
			if(age >=10 && age<=13){ minFat=11;maxFat=18;}
			if(age >=14 && age<=19){ minFat=12;maxFat=18;}
			if(age >=20 && age<=29){ minFat=10;maxFat=20;}
			if(age >=30 && age<=39){ minFat=14;maxFat=23;}
			if(age >=40 && age<=49){ minFat=17;maxFat=25;}
			if(age >=50 && age<=59){ minFat=19;maxFat=26;}
			if(age >=60 && age<=150){ minFat=20;maxFat=27;}
		
		}
				// Multiplying by 1.0 turns the int bounds into doubles for the MIdeal fields.
				fatRate.Min=minFat*1.0;
				
				fatRate.Max=maxFat*1.0;
		return fatRate;
	}

	
	//calculate ideal Water rate age 
	public static MIdeal calculateIdealLiquidRate(Integer age,Integer gender){
		// Gender is mapped as in calculateIdealFatRate. So 0 and 2 read the first table, while 1
		// and any negative value read the second.
		int gType=gender;
		if(gType>0){
			gType=gType%2;
		}
		// minFat and maxFat hold the water bounds here. Ages below 5 or above 150 leave them 0,
		// giving 0.0 to 0.0.
		int minFat=0,maxFat=0;
		MIdeal  waterRate=new MIdeal(0.0, 0.0);
		if(gType==0){
			// Ages 5-19 give 55 to 70 in both tables, so gender changes the result only from age
			// 20 on. Example: gender 1 at age 40 gives 55 to 66.
			if(age >=5 && age<=19){ minFat=55;maxFat=70;}
			if(age >=20 && age<=60){ minFat=50;maxFat=61;}
			if(age >=61 && age<=150){ minFat=48;maxFat=60;}
		
		}
		else {
			if(age >=5 && age<=19){ minFat=55;maxFat=70;}
			if(age >=20 && age<=60){ minFat=55;maxFat=66;}
			if(age >=61 && age<=150){ minFat=50;maxFat=60;}
		
		}
		
		waterRate.Min=minFat*1.0;
		waterRate.Max=maxFat*1.0;
		return waterRate;
	
		
	}

	//calculate ideal BMR 
		public static MIdeal calculateIdealBMR(Integer age,Integer gender){
			// Same mapping again: a negative gender skips the first branch and reads the second
			// table.
			int gType=gender;
			if(gType>0){
				gType=gType%2;
			}
			// There is no upper age limit, but ages below 10 match no band and return 0.0 to 0.0.
			int minFat=0,maxFat=0;
			MIdeal  bmr=new MIdeal(0.0, 0.0);
			if(gType==0){
				// Example: gender 2 at age 25 maps to 0 and gets 1200 to 1800; gender 1 at the
				// same age gets 1400 to 1950.
				if(age >=10 && age<=18){ minFat=1300;maxFat=1850;}
				if(age >=19 && age<=30){ minFat=1200;maxFat=1800;}
				if(age >=31 && age<=60){ minFat=1100;maxFat=1750;}
				if(age >=61 ){ minFat=1000;maxFat=1650;}
				
			}
			else {
				if(age >=10 && age<=18){ minFat=1500;maxFat=2000;}
				if(age >=19 && age<=30){ minFat=1400;maxFat=1950;}
				if(age >=31 && age<=60){ minFat=1375;maxFat=1900;}
				if(age >=61 ){ minFat=1200;maxFat=1750;}
			
			}
			
			bmr.Min=minFat*1.0;
			bmr.Max=maxFat*1.0;
			return bmr;
		}
		//calculate ideal BMI 
				public static MIdeal calculateIdealBMI(Integer age){
					// No gender input: the same BMI bands serve everyone. Ages below 5 return 0.0
					// to 0.0, and there is no upper age limit.
					int minFat=0,maxFat=0;
					MIdeal  bmi=new MIdeal(0.0, 0.0);
					if(age >=5 && age<=10){ minFat=13;maxFat=15;}
					if(age >=11 && age<=15){ minFat=14;maxFat=16;}
					// From age 20 on, these bands match those in calculateIdealWeight. For ages
					// 16-19 this method gives 19 to 23, while calculateIdealWeight uses 14 to 17.
					if(age >=16 && age<=19){ minFat=19;maxFat=23;}
					if(age >=20 && age<=24){ minFat=19;maxFat=24;}
					if(age >=25 && age<=34){ minFat=20;maxFat=25;}
					if(age >=35 && age<=44){ minFat=21;maxFat=26;}
					if(age >=45 && age<=54){ minFat=22;maxFat=27;}
					if(age >=55 && age<=64){ minFat=23;maxFat=28;}
					if(age >=65){ minFat=24;maxFat=29;}
					
				
					bmi.Min=minFat*1.0;
					bmi.Max=maxFat*1.0;
					return bmi;
				}
				/**
				 * Returns a fixed protein range by age band from one of two tables. Only the
				 * mapped genders 0 and 1 match a branch. A negative gender skips both branches and
				 * returns 0.0 to 0.0, unlike calculateIdealFatRate, whose else branch takes it.
				 * Ages below 5 also return 0.0 to 0.0. Example: gender 1 at age 33 gives 14.9 to
				 * 16.7.
				 */
				public static MIdeal calculateIdealProtein(Integer age,Integer gender){
					int gType=gender;
					if(gType>0){
						gType=gType%2;
					}
					// Declared double so the one-decimal table values are stored directly, without
					// the *1.0 step used by the int tables.
					double minFat=0,maxFat=0;
					MIdeal  protein=new MIdeal(0.0, 0.0);
					if(gType==0){
						if(age >=5 && age<=9){ minFat=16.8;maxFat=18.7;}
						if(age >=10 && age<=13){ minFat=16.2;maxFat=17.9;}
						if(age >=14 && age<=19){ minFat=17.2;maxFat=17.4;}
						if(age >=20 && age<=29){ minFat=14.0;maxFat=15.5;}
						if(age >=30 && age<=39){ minFat=13.6;maxFat=15.1;}
						if(age >=40 && age<=49){ minFat=13.0;maxFat=14.7;}
						if(age >=50 && age<=59){ minFat=13.2;maxFat=14.6;}
						if(age >=60 ){ minFat=12.8;maxFat=14.4;}
					
					}
					else if(gType==1){
						if(age >=5 && age<=9){ minFat=17.4;maxFat=18.7;}
						if(age >=10 && age<=13){ minFat=17.2;maxFat=18.7;}
						if(age >=14 && age<=19){ minFat=17.2;maxFat=18.5;}
						if(age >=20 && age<=29){ minFat=15.5;maxFat=17.5;}
						if(age >=30 && age<=39){ minFat=14.9;maxFat=16.7;}
						if(age >=40 && age<=49){ minFat=14.6;maxFat=16.1;}
						if(age >=50 && age<=59){ minFat=14.8;maxFat=16.2;}
						if(age >=60 ){ minFat=14.6;maxFat=16.0;}
					
					}
					

					
					protein.Min=minFat;
					protein.Max=maxFat;
					return protein;
				
					
				}
				/**
				 * Returns a fixed FFM range by age and gender, with the same mapping and gaps as
				 * calculateIdealProtein: negative genders and ages below 5 give 0.0 to 0.0.
				 * Example: gender 0 at age 45 gives 69 to 78.
				 */
				public static MIdeal calculateIdealFFMRate(Integer age,Integer gender){
					int gType=gender;
					if(gType>0){
						gType=gType%2;
					}
					double minFat=0,maxFat=0;
					MIdeal  ffm=new MIdeal(0.0, 0.0);
					if(gType==0){
						// Most rows equal 100 minus the bounds of the matching
						// calculateIdealFatRate row. Example: ages 20-29 in the first fat table
						// have fat 18 to 26, and this row is 74 to 82.
						if(age >=5 && age<=9){ minFat=80;maxFat=89;}
						if(age >=10 && age<=13){ minFat=77;maxFat=85;}
						if(age >=14 && age<=19){ minFat=75;maxFat=83;}
						if(age >=20 && age<=29){ minFat=74;maxFat=82;}
						if(age >=30 && age<=39){ minFat=72;maxFat=80;}
						if(age >=40 && age<=49){ minFat=69;maxFat=78;}
						if(age >=50 && age<=59){ minFat=66;maxFat=73;}
						if(age >=60 ){ minFat=63;maxFat=72;}
					}
					else if(gType==1){
						if(age >=5 && age<=9){ minFat=83;maxFat=89;}
						if(age >=10 && age<=13){ minFat=82;maxFat=89;}
						if(age >=14 && age<=19){ minFat=82;maxFat=88;}
						if(age >=20 && age<=29){ minFat=80;maxFat=90;}
						if(age >=30 && age<=39){ minFat=77;maxFat=86;}
						if(age >=40 && age<=49){ minFat=75;maxFat=83;}
						if(age >=50 && age<=59){ minFat=74;maxFat=81;}
						if(age >=60 ){ minFat=73;maxFat=80;}
					
					}
							
					ffm.Min=minFat;
					ffm.Max=maxFat;
					return ffm;
				
				}



			//calculate ideal muscle mass
			public static MIdeal calculateIdealMuscleMass(Integer age, Integer gender, Double weight, Double muscleRate, Double liquidRate) {
		        // Gender is remapped before the tests below, so the == 1 and == 0 checks see only
		        // mapped values. A negative gender matches neither, the ratio stays 0.0, and both
		        // results become 0.0.
		        if (gender > 0) gender = gender % 2;
		        double proteinFFMRatio = 0.0;
		         MIdeal muscleRangle = new MIdeal( 0.0, 0.0 );
		        MIdeal ideal = new MIdeal( 0.0, 0.0 );

		        // Outside ages 5-150 the fat range is 0.0 to 0.0, so both lean shares equal the
		        // whole ratio. Example: age 3, gender 1 and weight 20 give about 19.1 for both
		        // bounds.
		        MIdeal fatIdeal = calculateIdealFatRate( age, gender );

		            if (gender == 1) {
		                proteinFFMRatio = 95.51;

		            } else if (gender == 0) {
		                proteinFFMRatio = 94.88;
		            }

		        // The bounds cross over: the lowest lean share comes from the highest ideal fat.
		        // So Min uses fatIdeal.Max and Max uses fatIdeal.Min, which keeps Min no larger
		        // than Max.
		        muscleRangle.Min = (100 - fatIdeal.Max) * proteinFFMRatio / 100;
		        muscleRangle.Max = (100 - fatIdeal.Min) * proteinFFMRatio / 100;

		        // Example: gender 1, age 25, weight 70. The fat range is 10-20 and the
		        // ratio is 95.51, so the shares are 80*0.9551 = 76.41% and 90*0.9551 = 85.96%,
		        // giving 53.49 to 60.17 kg.
		        ideal.Min = Double.valueOf( ParseData.keepDecimal( weight / 100 * muscleRangle.Min, 2 ) );
		        // ParseData.keepDecimal yields two-decimal text, which Double.valueOf parses. The
		        // percentage is applied to weight, so the range comes out in the same unit as
		        // weight.
		        ideal.Max = Double.valueOf( ParseData.keepDecimal( weight / 100 * muscleRangle.Max, 2 ) );
		        return ideal;
		    }
			
			
			//calculate protein mass
			public static MIdeal calculateProteinRate(Integer age, Integer gender) {
		        // Same gender mapping, and the mapped value is then passed to both range lookups
		        // below.
		        if (gender > 0) gender = gender % 2;
		        MIdeal ideal = new MIdeal( 0.0, 0.0 );
		        MIdeal ffm= new MIdeal( 0.0, 0.0 );
		        MIdeal protein= new MIdeal( 0.0, 0.0 );
		        
		        
		        // proteinRate uses the same age shares as boneage in calculateProtein: 0.052,
		        // 0.073 and 0.062. Ages below 5 leave it 0.0.
		        double proteinRate=0.0;
		        if(age>=5 && age<=19){
		        	proteinRate=0.052;
		        }
		        if(age>=20 && age<=49){
		        	proteinRate=0.073;
		        }
		        if(age>=50){
		        	proteinRate=0.062;
		        }
		        
		        MIdeal liquid  = calculateIdealLiquidRate( age, gender );
		        MIdeal fat =calculateIdealFatRate( age, gender );
		        
		        // ffm holds the lean percentage: 100 minus the fat bounds, crossed so that the
		        // lower lean share comes from the higher fat bound.
		        ffm.Min=100-fat.Max;
		        ffm.Max=100-fat.Min;
		        
		        // protein takes the age share of each lean percentage. Example: gender 1 at age 25
		        // has fat 10 to 20, which gives ffm 80 to 90 and protein 5.84 to 6.57.
		        protein.Min= ffm.Min* proteinRate;
		        protein.Max= ffm.Max* proteinRate;
		        
		        // Continuing the example with water 55 to 66: Max = 80-(55+5.84) = 19.16 and Min =
		        // 90-(66+6.57) = 17.43. The values are percentages and are returned unrounded. For
		        // ages below 5 every input range is 0, so both bounds are 100.
		        ideal.Max= ffm.Min- (liquid.Min+ protein.Min);
		        ideal.Min= ffm.Max- (liquid.Max+ protein.Max);
		        		 
		        

		        return ideal;
		    }
			
			
			
			
			
			
			public static Integer getVisceralFatState(Double fat){
				// The ideal band is fixed at 0 to 13 inclusive, whatever the other readings. Only
				// a negative value is low, and NaN matches no branch and stays nil. Example: 13.0
				// is ideal and 13.5 is high.
				Integer state=CompareState.nil;
				if(fat<0.0){
					state=CompareState.low;
					
				}
				else if(fat>=0.0 && fat<=13.0){
					state=CompareState.ideal;
				}
				else if(fat>13.0){
					state=CompareState.high;
				}
				return state;
			}
			/**
			 * Returns the ideal bone-mass range for a gender and weight, read from two
			 * weight-banded tables.
			 */
			public static MIdeal getBoneMassDivider(Integer gender,Double weight){
				
				// Both dividers stay 0.0 only if no weight branch matches, which happens for a NaN
				// weight. A null gender or weight fails on unboxing.
				MIdeal boneMassDivider=new MIdeal(0.0, 0.0);
				Double maxDivider=0.0,minDivider=0.0;
				// Unlike most methods here, the raw gender is tested without the %2 mapping. Only
				// 0 and 2 read the first table; every other value, including 4 or a negative one,
				// reads the second.
				if(gender==0 || gender==2){
					// The weight bands are closed at the top: exactly 45 gives 1.7 to 1.9, and
					// 45.1 gives 2.1 to 2.3.
					if(weight<=45){minDivider=1.7;maxDivider=1.9;}
					else if(weight>45 && weight<=60){minDivider=2.1;maxDivider=2.3;}
					else if(weight>60){minDivider=2.4;maxDivider=2.6;}
					
					
				}
				else {
					
					// Example: weight 70 gives 2.8 to 3.0, and exactly 75 still falls in that
					// band.
					if(weight<=60){minDivider=2.4;maxDivider=2.6;}
					else if(weight>60 && weight<=75){minDivider=2.8;maxDivider=3.0;}
					else if(weight>75){minDivider=3.1;maxDivider=3.3;}
					
				}
				
				boneMassDivider.Min=minDivider;
				boneMassDivider.Max=maxDivider;
				return boneMassDivider;
				
			}
			public static Integer getBoneMassState(Integer gender,Double weight,Double bonemass){
				// The range comes from getBoneMassDivider with the same gender and weight.
				// bonemass is compared with it inclusively at both ends, the same rule
				// compareWithIdeals uses. Example: for gender 1 and weight 70, 2.8 is ideal, 2.75
				// is low and 3.05 is high.
				MIdeal boneMassDivider=getBoneMassDivider(gender, weight);
				// Stays nil when bonemass is NaN, since every comparison with NaN is false.
				Integer state=CompareState.nil;
					if(bonemass < boneMassDivider.Min ){ 
						
						state=CompareState.low;
						
					}
					else if(bonemass >= boneMassDivider.Min && bonemass<= boneMassDivider.Max){ 
						
						state=CompareState.ideal;
						
					}
					else  if(bonemass > boneMassDivider.Max){ 
						
						state=CompareState.high;
					}
					return state;
			}
			
			
			//calculate body index
					//multiply result by 100 to show in persent
					public static Double getBodyIndex( Double bmi ){

						 
						String index ;
						// The float literal 21.6f widens to a double slightly above 21.6, so a BMI
						// of exactly 21.6 takes this branch. The index is 100 at that BMI and
						// falls on either side: BMI 18 gives 18/21.6*100 = 83.3, and BMI 27 gives
						// 21.6/27*100 = 80.0.
						if (bmi < 21.6f) {
							index = ParseData.keepDecimal(bmi / 21.6f*100,1);
						} else {
							index = ParseData.keepDecimal(21.6f / bmi*100,1);
						}
						
						// keepDecimal yields one-decimal text, which is parsed back into a Double.
						// A BMI of 0 takes the first branch and gives 0.0, so no division by zero
						// occurs.
						return  new Double(index);
						

						
					}
				//calculate body type 
					 public static Integer getBodyType( Integer age,Integer gender, Double weight, Double fatRate, Double muscleRate, Double liquidRate ){

				        // -1 is returned when the input check fails, or when the pair of
				        // comparison codes matches none of the nine cases below.
				        Integer	type = -1;
				        // Only genders 0, 1 and 2 pass, so a gender such as 3, which the range
				        // methods would map, is rejected here. weight, fatRate and muscleRate must
				        // all be positive, and a null argument fails on unboxing.
				        if (( gender == 0 || gender == 1 || gender == 2 ) && weight > 0 && fatRate > 0
				        		&& muscleRate > 0) {

				            // The raw gender goes in here, while calculateIdealMuscleMass maps
				            // it before its own fat lookup. A mapped gender maps to itself, so
				            // both fat ranges come from the same table.
				            MIdeal fatIdeal = calculateIdealFatRate( age, gender );
				            // muscleRate is rated against this range, which is in the weight unit:
				            // weight 70, gender 1 and age 25 give 53.49 to 60.17. So muscleRate
				            // must be given on that scale for the rating to mean anything.
				            MIdeal muscleIdeal = calculateIdealMuscleMass( age, gender, weight, muscleRate, liquidRate );
				            // vf and vm are the CompareState codes from compareWithIdeals, and the
				            // branches below test their integer values directly.
				            int vf = compareWithIdeals( fatRate,fatIdeal.Min, fatIdeal.Max );
				            int vm = compareWithIdeals( muscleRate, muscleIdeal.Min, muscleIdeal.Max );
				            // The nine cases form a grid. vf codes of 2 and above give types 0 to
				            // 2, vf 1 gives 3 to 5 and vf 0 gives 6 to 8, and vm 0, 1 or 2 picks
				            // the position within each group. Example: vf 1 with vm 2 gives type
				            // 5.
				            if (vf >= 2 && vm == 0) {
				            	type =0;
				            } else if (vf >= 2 && vm == 1) {
				            	type =1;
				            } else if (vf >= 2 && vm == 2) {
				            	type =2;
				            } else if (vf == 1 && vm == 0) {
				            	type =3;
				            } else if (vf == 1 && vm == 1) {
				            	type =4;
				            } else if (vf == 1 && vm == 2) {
				            	type =5;
				            } else if (vf == 0 && vm == 0) {
				            	 type =6;
				            } else if (vf == 0 && vm == 1) {
				            	type =7;
				            } else if (vf == 0 && vm == 2) {
				            	type =8;
				            }
				        }
				        return type;
				        
				    }
		
			
}
