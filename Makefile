# Builds the stand-in (stubs/) and the SWIG glue of each module into target/native.
PKG = org.veltato.veltato2
JAVA_HOME ?= $(shell dirname $$(dirname $$(readlink -f $$(which javac))))
OUT = target/native
CFLAGS = -O2 -fPIC -Wall -Istubs/include -DSTUBS_DIR='"$(CURDIR)/stubs"' -DLIBDIR='"$(CURDIR)/$(OUT)"'
LIBS = -lcapstone -lcrypto -lelf -ldw -lz -ldl -lm
STUBS = $(wildcard stubs/*.c)
HEADERS = $(wildcard stubs/include/*.h)
MODULES = r_asm r_bin r_core

all: $(OUT)/libr_stubs.so $(MODULES:%=$(OUT)/lib%.so)

$(OUT)/libr_stubs.so: $(STUBS) $(HEADERS)
	mkdir -p $(OUT)
	$(CC) $(CFLAGS) -shared -o $@ $(STUBS) $(LIBS) -Wl,--no-undefined

target/swig/%/wrap.cxx: src/main/swig/%.i $(wildcard src/main/swig/*.i) $(HEADERS)
	rm -rf target/swig/$* && mkdir -p target/swig/$*
	swig -c++ -java -package $(PKG) -Istubs/include -outdir target/swig/$* -o $@ $<

$(OUT)/lib%.so: target/swig/%/wrap.cxx $(OUT)/libr_stubs.so
	$(CXX) $(CFLAGS) -Wno-unused-function -fno-strict-aliasing -I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux -shared -o $@ $< \
		-L$(OUT) -lr_stubs -Wl,-rpath,'$$ORIGIN' -Wl,--no-undefined

clean:
	rm -rf target/native target/swig

.PHONY: all clean
.SECONDARY:
