/*
 * Carries one decoded scale reading: version, serial number, product and device identifiers, data
 * and unit types, weight, adc impedance, algorithm type, BLE type, device address and a DecInfo
 * object. Every field has a getter and a setter. The twelve-argument constructor takes the fields
 * in the order they are declared. toString prints every field with bilingual labels for debugging.
 */
package com.zennevex.onbodydanisan.entity;

public class OKOKData {
	/**
	 * Kept as a String, while the other identifiers below are ints.
	 */
	private String version;//版本
	
	private int serialNumber;//流水号
	private int productId;//产品ID
	private int dataType;//数据类型
	private int unitType;//单位
	private int deviceType;//设备类型
	/**
	 * Stored as received, with no unit conversion here, so it must be read together with unitType.
	 */
	private float weight;//重量
	private int adc;//阻抗
	private int algorithmType;//算法
	
	 private int bleType;
	 
	 private String address;
	 
	 private DecInfo decInfo;//解密信息
	
	public OKOKData() {
		super();
	}

	/**
	 * Arguments are assigned in declaration order, and since most of them are int, passing two of
	 * them in the wrong order still compiles and silently swaps the values.
	 */
	public OKOKData(String version, int serialNumber, int productId,
			int dataType, int unitType, int deviceType, float weight, int adc,
			int algorithmType, int bleType, String address,DecInfo decInfo) {
		super();
		this.version = version;
		this.serialNumber = serialNumber;
		this.productId = productId;
		this.dataType = dataType;
		this.unitType = unitType;
		this.deviceType = deviceType;
		this.weight = weight;
		this.adc = adc;
		this.algorithmType = algorithmType;
		this.bleType = bleType;
		// The address is stored as given, with no format check.
		this.address = address;
		// The reference is stored, not copied, so later changes to that DecInfo show through
		// getDecInfo.
		this.decInfo = decInfo;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public int getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(int serialNumber) {
		this.serialNumber = serialNumber;
	}

	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public int getUnitType() {
		return unitType;
	}

	public void setUnitType(int unitType) {
		this.unitType = unitType;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	public int getAdc() {
		return adc;
	}

	public void setAdc(int adc) {
		this.adc = adc;
	}

	public int getAlgorithmType() {
		return algorithmType;
	}

	public void setAlgorithmType(int algorithmType) {
		this.algorithmType = algorithmType;
	}

	public int getBleType() {
		return bleType;
	}

	public void setBleType(int bleType) {
		this.bleType = bleType;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public DecInfo getDecInfo() {
		return decInfo;
	}

	public void setDecInfo(DecInfo decInfo) {
		this.decInfo = decInfo;
	}

	@Override
	public String toString() {
		// decInfo is printed with its own toString inside quotes, and a null prints as the word
		// null.
		return "OKOKData{" +
				"version(版本)='" + version + '\'' +
				", serialNumber(流水号)=" + serialNumber +
				", productId(产品ID)=" + productId +
				", dataType(数据类型)=" + dataType +
				", unitType(单位)=" + unitType +
				", deviceType(设备类型)=" + deviceType +
				", weight(重量)=" + weight +
				", adc(阻抗)=" + adc +
				", algorithmType(算法)=" + algorithmType +
				", bleType=" + bleType +
				", address='" + address + '\'' +
				", decInfo='" + decInfo + '\'' +
				'}';
	}
}
